/*
 * A Realm-stored option of a variant: a key, a value, a variant type id, and enabled and selected
 * flags. Equality and hashing use only key and value. Two entries that differ only in their flags
 * or variant type therefore count as the same in sets, maps and list lookups. getValue and
 * getOptionName read the same fields as x and u.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.g4_2;

import java.util.Objects;

import realmproxy.ManagedObject;

public class ItemVariantInfo extends RealmObject implements g4_2 {
    public String key;
    public String value;
    public boolean enabled;
    public boolean selected;
    public String variantTypeId;

    /**
     * After any context injection, sets key and value to null and both flags to false through the
     * interface setters rather than through the fields.
     */
    public ItemVariantInfo() {
        if (this instanceof ManagedObject) {
            ((ManagedObject) this).injectObjectContext();
        }
        z(null);
        w(null);
        cc(false);
        d3(false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares getClass(), so an instance of a subclass never equals an instance of this
        // class, even with the same key and value.
        if (obj != null && getClass() == obj.getClass()) {
            ItemVariantInfo itemVariantInfo = (ItemVariantInfo) obj;
            // Equality and hashCode both use key and value only.
            if (!Objects.equals(u(), itemVariantInfo.u()) || !Objects.equals(x(), itemVariantInfo.x())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries always share a hash
        // code.
        return Objects.hash(new Object[]{u(), x()});
    }

    @Override
    public String toString() {
        // The builder starts with the opening text, and every field follows. For example:
        // ItemVariantInfo{variantTypeId='t1', key='Size', value='M', enabled=true,
        // selected=false}.
        StringBuilder builder = android.support.v4.media.e_2.c("ItemVariantInfo{variantTypeId='");
        builder.append(bb());
        builder.append('\'');
        builder.append(", key='");
        builder.append(u());
        builder.append('\'');
        builder.append(", value='");
        builder.append(x());
        builder.append('\'');
        builder.append(", enabled=");
        builder.append(yb());
        builder.append(", selected=");
        builder.append(k8());
        builder.append('}');
        return builder.toString();
    }

    @Override
    public String u() {
        return this.key;
    }

    @Override
    public void z(String str) {
        this.key = str;
    }

    @Override
    public String x() {
        return this.value;
    }

    @Override
    public void w(String str) {
        this.value = str;
    }

    @Override
    public boolean yb() {
        return this.enabled;
    }

    @Override
    public void cc(boolean z) {
        this.enabled = z;
    }

    @Override
    public boolean k8() {
        return this.selected;
    }

    @Override
    public void d3(boolean z) {
        this.selected = z;
    }

    @Override
    public String bb() {
        return this.variantTypeId;
    }

    @Override
    public void qb(String str) {
        this.variantTypeId = str;
    }

    /**
     * Returns the same field as x().
     */
    public String getValue() {
        return value;
    }

    // --- product detail (detail) ---

    public String getOptionName() {
        // The option name is the key field, the same value u() returns.
        return key;
    }
}
