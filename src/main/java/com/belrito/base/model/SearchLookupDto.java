/*
 * A Realm-stored pair of lists, categories and tags. Equality and hashing compare both lists
 * through Objects.equals and Objects.hash. Each list has two accessor pairs on the same field:
 * B0/l1 and getCategories/setCategories, and V/R and getTags/setTags.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.v5_2;

import java.util.Objects;

import realmproxy.ManagedObject;

public class SearchLookupDto extends RealmObject implements v5_2 {
    public RealmList<NamedRecord> categories;
    public RealmList<KeyValueEntry> tags;

    public SearchLookupDto() {
        if (this instanceof ManagedObject) {
            ((ManagedObject) this).injectObjectContext();
        }
        // After any context injection, sets both lists to null through the interface setters.
        l1(null);
        R(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            SearchLookupDto searchLookupDto = (SearchLookupDto) obj;
            // Equal only when both categories and tags match; a null list matches only another
            // null.
            if (!Objects.equals(B0(), searchLookupDto.B0()) || !Objects.equals(V(), searchLookupDto.V())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two lists equals compares, so equal instances share a hash code.
        return Objects.hash(new Object[]{B0(), V()});
    }

    @Override
    public String toString() {
        // The builder starts from the class header and the categories label. Each list's own text
        // follows its label, and a null list is written as "null".
        StringBuilder builder = android.support.v4.media.f_2.b("class SearchLookupDto {\n", "    categories: ");
        RealmList categories2 = B0();
        // Every "\n" inside the list text becomes "\n    ", so "A\nB" prints as "A\n    B" and
        // nested lines stay indented under their label.
        builder.append(categories2 == null ? "null" : categories2.toString().replace("\n", "\n    "));
        builder.append("\n");
        builder.append("    tags: ");
        RealmList tags2 = V();
        // The tags text is indented the same way, and the final newline and closing brace end the
        // output.
        return android.support.v4.media.e_2.b(builder, tags2 != null ? tags2.toString().replace("\n", "\n    ") : "null",
                "\n", "}");
    }

    @Override
    public RealmList B0() {
        return this.categories;
    }

    @Override
    public RealmList V() {
        return this.tags;
    }

    @Override
    public void l1(RealmList realmList) {
        this.categories = realmList;
    }

    @Override
    public void R(RealmList realmList) {
        this.tags = realmList;
    }

    // The persisted fields' accessors, as the generated SearchLookupRealmProxy overrides them.
    public RealmList<NamedRecord> getCategories() {
        return categories;
    }

    public void setCategories(RealmList<NamedRecord> value) {
        categories = value;
    }

    public RealmList<KeyValueEntry> getTags() {
        return tags;
    }

    public void setTags(RealmList<KeyValueEntry> value) {
        tags = value;
    }
}
