package io.realm;

import io.realm.internal.OsObject;

import java.util.List;

/**
 * A class that will hold the state of a proxy object.
 */
public final class ProxyState<E extends y0_2> {
    public io.realm.internal.c_2<OsObject.a_2> g = new io.realm.internal.c_2<>();

    /**
     * Starts true and is cleared only by b(). Setters treat true as still under construction.
     */
    public boolean b = true;
    public boolean e;

    // The Realm this object belongs to - null if unmanaged.
    public a_2 d;
    // The backing row.
    public ma.l_2 c;
    /**
     * Field names to skip during construction. setVersions checks "versions" here.
     */
    public List<String> f;

    public E a;
    public static b_2 h = new b_2();

    public ProxyState(E a) {
        this.a = a;
    }

    /**
     * Forwards an object change to the listener of the given observer.
     */
    public static class b_2 implements io.realm.internal.c_2.a_2 {
        @SuppressWarnings({"unchecked"})
        @Override
        public void a(io.realm.internal.c_2.b_2 callback, Object arg) {
            io.realm.internal.c_2.b_2 listener = (OsObject.a_2) callback;
            y0_2 realmModel = (y0_2) arg;
            ((c1_2) listener.b).a(realmModel, null);
        }
    }

    public void b() {
        b = false;
        f = null;
    }

    /**
     * Rejects invalid or non-proxy objects. The Realm check compares identity, so a different
     * instance at the same path is still rejected.
     */
    public void a(y0_2 value) {
        if (!b1_2.Me(value) || !(value instanceof ma.j_2)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // check if object belong to the same Realm
        if (((ma.j_2) value).Mb().d != d) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
