/*
 * A Realm-stored menu node keyed by menuId. It holds display text, four extra string slots, icon
 * and image documents, a sort order and state flags, a list of banner items and a list of child
 * menus, so menus can nest into a tree. Identity rests on the id alone: equals, hashCode and
 * toString all read it through a(). getManagedId returns the id only while RealmObject.Me accepts
 * the object. getTypeOrEmpty turns a missing type into an empty string, so callers can compare it
 * without a null check.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.t4_2;

import java.util.Date;

public class Menu extends RealmObject implements t4_2 {

    @PrimaryKey
    public String menuId;
    /**
     * Read by p0() and set by r1(); nothing in this class ties it to the children list.
     */
    public String parentMenuId;
    public String type;
    public String slug;
    public String name;
    public String description;
    public String caption;
    public String tagline;
    public String title;
    /**
     * link is read by Z6() and written by O6(); url uses n() and p(), and the two are separate
     * fields.
     */
    public String link;
    public String note;
    public String subtitle;
    public String url;
    /**
     * Four free string slots, each with its own accessor pair: d2/R1, H1/kc, cd/b4 and O0/b1.
     */
    public String extra1;
    public String extra2;
    public String extra3;
    public String extra4;
    public String tag;
    /**
     * visible and selected are primitives that default to false, while enabled, featured and
     * active are Boolean and can also be null.
     */
    public boolean visible;
    public Boolean enabled;
    /**
     * Nullable, so code that reads A() into an int must handle a missing order before unboxing, or
     * it throws NullPointerException.
     */
    public Integer sortOrder;
    public Date createDate;
    public Date updateDate;
    public ItemDocument icon;
    public ItemDocument image;
    /**
     * Banner entries of this menu, read by B7() and replaced as a whole by n3().
     */
    public RealmList<HomeBanner> items;
    /**
     * Holds menus of the same class, so one menu can carry a subtree; y0() and getTags() both
     * return this list.
     */
    public RealmList<Menu> children;
    public Boolean featured;
    public Boolean active;
    public boolean selected;
    /** The style of an ALL_COLLECTION menu's page (TYPE1 to TYPE4, AllCollectionType1..4Fragment). */
    public String allCollectionType;

    /**
     * Only featured is reset here, to null through Z0; every other field keeps its Java default.
     */
    public Menu() {
        super();
        this.Z0(null);
    }

    // The id is read only while the realm check on this object passes
    public String getManagedId() {
        // When the check fails, the method returns null without calling a(), so callers must
        // accept a null id.
        if (RealmObject.Me(this)) {
            return this.a();
        } else {
            return null;
        }
    }

    public String getTypeOrEmpty() {
        String type = this.f();
        // Example: a menu with no type gives "", so an equals call on the result or a switch on it
        // never meets null.
        return type == null ? "" : type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && getClass() == obj.getClass()) {
            Menu otherMenu = (Menu) obj;
            // Menus compare by id only: the same id means equal even if the names differ, and two
            // menus with null ids are also equal.
            return this.a() != null ? this.a().equals(otherMenu.a()) : otherMenu.a() == null;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Keeps hashing in line with equals; a null id hashes to 0.
        return this.a() != null ? this.a().hashCode() : 0;
    }

    @Override
    public String toString() {
        // Prints only the id, type and name, leaving every other field out of the text.
        return "Menu{" +
                "id='" + this.a() + '\'' +
                ", type='" + this.f() + '\'' +
                ", name='" + this.h() + '\'' +
                '}';
    }

    @Override
    public Integer A() {
        return sortOrder;
    }

    @Override
    public void B(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public RealmList B7() {
        return items;
    }

    @Override
    public Boolean Bd() {
        return enabled;
    }

    @Override
    public boolean C5() {
        return selected;
    }

    @Override
    public void C8(ItemDocument icon) {
        this.icon = icon;
    }

    @Override
    public String Cb() {
        return caption;
    }

    @Override
    public void E0(String slug) {
        this.slug = slug;
    }

    @Override
    public ItemDocument G1() {
        return image;
    }

    @Override
    public String H1() {
        return extra2;
    }

    @Override
    public String Ha() {
        return description;
    }

    @Override
    public String O0() {
        return extra4;
    }

    @Override
    public void O6(String link) {
        this.link = link;
    }

    @Override
    public void R1(String extra1) {
        this.extra1 = extra1;
    }

    @Override
    public String S2() {
        return tag;
    }

    @Override
    public String T0() {
        return slug;
    }

    @Override
    public void Tb(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String U0() {
        return tagline;
    }

    @Override
    public ItemDocument U9() {
        return icon;
    }

    @Override
    public String V1() {
        return title;
    }

    @Override
    public void X(boolean visible) {
        this.visible = visible;
    }

    @Override
    public Boolean Y0() {
        return featured;
    }

    @Override
    public void Z0(Boolean featured) {
        this.featured = featured;
    }

    @Override
    public String Z6() {
        return link;
    }

    @Override
    public String a() {
        return menuId;
    }

    @Override
    public boolean a0() {
        return visible;
    }

    @Override
    public String a5() {
        return note;
    }

    @Override
    public void a9(ItemDocument image) {
        this.image = image;
    }

    @Override
    public String ae() {
        return subtitle;
    }

    @Override
    public void b(String menuId) {
        this.menuId = menuId;
    }

    @Override
    public void b1(String extra4) {
        this.extra4 = extra4;
    }

    @Override
    public void b4(String extra3) {
        this.extra3 = extra3;
    }

    @Override
    public String cd() {
        return extra3;
    }

    @Override
    public String d2() {
        return extra1;
    }

    @Override
    public void e(String name) {
        this.name = name;
    }

    @Override
    public void e9(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String f() {
        return type;
    }

    @Override
    public void f2(String note) {
        this.note = note;
    }

    @Override
    public void g(String type) {
        this.type = type;
    }

    @Override
    public String h() {
        return name;
    }

    @Override
    public void h1(RealmList children) {
        this.children = children;
    }

    @Override
    public void h6(String caption) {
        this.caption = caption;
    }

    @Override
    public Date i() {
        return createDate;
    }

    @Override
    public Date j() {
        return updateDate;
    }

    @Override
    public void k(Date updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public void kc(String extra2) {
        this.extra2 = extra2;
    }

    @Override
    public Boolean l() {
        return active;
    }

    @Override
    public void m(Date createDate) {
        this.createDate = createDate;
    }

    @Override
    public String n() {
        return url;
    }

    @Override
    public void n3(RealmList items) {
        this.items = items;
    }

    @Override
    public void o(Boolean active) {
        this.active = active;
    }

    @Override
    public void o2(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void p(String url) {
        this.url = url;
    }

    @Override
    public String p0() {
        return parentMenuId;
    }

    @Override
    public void r1(String parentMenuId) {
        this.parentMenuId = parentMenuId;
    }

    @Override
    public void r3(String tag) {
        this.tag = tag;
    }

    @Override
    public void uc(String title) {
        this.title = title;
    }

    @Override
    public void v0(String tagline) {
        this.tagline = tagline;
    }

    @Override
    public RealmList y0() {
        return children;
    }

    @Override
    public void zd(String description) {
        this.description = description;
    }

    /**
     * getSubtitle, getNote and getDescription read the same fields as ae(), a5() and Ha().
     */
    public String getSubtitle() {
        return this.subtitle;
    }

    /** The sub-menus (a GROUP's rows). */
    public RealmList<Menu> getTags() {
        return this.children;
    }

    public String getNote() {
        return note;
    }

    public String getDescription() {
        return description;
    }
}
