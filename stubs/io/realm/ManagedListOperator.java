// Stand-in for Realm Java's io.realm.ManagedListOperator: reads and writes a RealmList's values in an OsList,
// for the tree's list operators (compiled with the proxies; the in-memory store keeps lists as Java lists).
// Obfuscated names as the tree's operators use them: a = realm, b = osList, a(v) = appendValue,
// c = checkValidValue, d = get, f = insertValue, h = setValue, b(i) = checkInsertIndex.
package io.realm;

import io.realm.internal.OsList;

import javax.annotation.Nullable;

public abstract class ManagedListOperator<T> {
    public final a_2 a;
    public final OsList osList;
    public final OsList b;

    public ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.a = realm instanceof a_2 ? (a_2) realm : null;
        this.osList = osList;
        this.b = osList;
    }

    public void appendValue(Object value) {
        a(value);
    }

    public void a(Object value) {
        throw new UnsupportedOperationException();
    }

    public void checkValidValue(@Nullable Object value) {
        c(value);
    }

    /**
     * Accepts any value in this stub; Realm's list operators reject a value of the wrong type.
     */
    public void c(@Nullable Object value) {
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        return (T) d(index);
    }

    @Nullable
    public Object d(int index) {
        return b.getValue(index);
    }

    public void insertValue(int index, Object value) {
        f(index, value);
    }

    public void f(int index, Object value) {
        throw new UnsupportedOperationException();
    }

    public void setValue(int index, Object value) {
        h(index, value);
    }

    public void h(int index, Object value) {
        throw new UnsupportedOperationException();
    }

    public void b(int index) {
        if (index < 0 || index > b.size()) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + b.size());
        }
    }
}
