/*
 * Realm-stored pairing of a string id, used as the primary key, with a name; equality and hashing
 * use both fields.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.k2_2;

import java.util.Objects;

import proxy.ManagedObjectProxy;

public class NamedRecord extends RealmObject implements k2_2 {

    @PrimaryKey
    public String id;
    public String name;

    public NamedRecord() {
        if (this instanceof ManagedObjectProxy) {
            ((ManagedObjectProxy) this).injectObjectContext();
        }
        // Both fields start as null, set through the setters after any proxy context has been
        // injected.
        b(null);
        e(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a proxy subclass and a plain instance with the same id
        // and name compare unequal. The field comparison is null-safe through Objects.equals.
        if (o == null || getClass() != o.getClass()) return false;
        NamedRecord that = (NamedRecord) o;
        return Objects.equals(a(), that.a()) &&
                Objects.equals(h(), that.h());
    }

    @Override
    public int hashCode() {
        return Objects.hash(a(), h());
    }

    @Override
    public String a() {
        return id;
    }

    @Override
    public void b(String id) {
        this.id = id;
    }

    @Override
    public String h() {
        return name;
    }

    @Override
    public void e(String name) {
        this.name = name;
    }
}
