/*
 * A Realm-stored string pair keyed by a unique key. Its equality and hash go by the key alone, so
 * two entries with the same key and different values compare equal.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.n6;

public class KeyValueEntry extends RealmObject implements n6 {

    @PrimaryKey
    public String key;
    public String value;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KeyValueEntry that = (KeyValueEntry) o;

        // Two null keys compare equal, and hashCode gives 0 for a null key, which keeps the two
        // methods consistent.
        return a() != null ? a().equals(that.a()) : that.a() == null;

    }

    @Override
    public int hashCode() {
        return a() != null ? a().hashCode() : 0;
    }

    // Accessors of the Realm proxy interface
    @Override
    public String a() {
        return key;
    }

    @Override
    public void b(String key) {
        this.key = key;
    }

    @Override
    public void e(String value) {
        this.value = value;
    }

    @Override
    public String h() {
        return value;
    }
}
