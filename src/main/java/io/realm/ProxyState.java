package io.realm;

import io.realm.internal.OsObject;

import java.util.List;

/**
 * A class that will hold the state of a proxy object.
 */
public class ProxyState<E extends RealmModel> {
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
            RealmModel realmModel = (RealmModel) arg;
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
    public void a(RealmModel value) {
        if (!b1_2.Me(value) || !(value instanceof ma.j_2)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // check if object belong to the same Realm
        if (((ma.j_2) value).Mb().d != d) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    // The same state under the names that the named-style proxies use (realm, row, acceptDefaultValue,
    // excludeFields, underConstruction and their Kotlin accessor forms).
    public BaseRealm realm;
    public ma.l_2 row;
    public boolean acceptDefaultValue;
    public boolean allowChanges;
    public boolean underConstruction = true;
    public List<String> excludeFields;

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public ma.l_2 getRow$realm() {
        return row;
    }

    public void setRow$realm(ma.l_2 row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    public void finishConstruction() {
        setConstructionFinished();
    }

    public void checkValidObject(RealmModel value) {
        a(value);
        if (((ma.j_2) value).Mb().realm != realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
