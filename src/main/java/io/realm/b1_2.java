package io.realm;

import io.realm.annotations.RealmClass;

import javax.annotation.Nullable;

@RealmClass
public abstract class b1_2 implements RealmModel {

    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> boolean Me(@Nullable E realmObject) {
        // A proxy is live only while its backing row exists and is valid; a plain object counts as
        // valid whenever it is non-null and the store has not deleted it.
        if (realmObject instanceof ma.j_2) {
            ma.l_2 row = ((ma.j_2) realmObject).Mb().c;
            return row != null && row.isValid();
        } else {
            return realmObject != null && !RealmStore.isDeleted(realmObject);
        }
    }

    /**
     * Unmanaged objects are never reported as frozen, because only a proxy carries a realm
     * reference.
     */
    public static <E extends RealmModel> boolean Le(E object) {
        if (object instanceof ma.j_2) {
            a_2 realm = ((ma.j_2) object).Mb().d;
            return realm.H();
        }
        return false;
    }

    public Realm Ke() {
        if (this instanceof DynamicRealmObject) {
            throw new IllegalStateException("the object is an instance of DynamicRealmObject. Use DynamicRealmObject.getDynamicRealm() instead.");
        }

        if (this instanceof ma.j_2) {
            a_2 realm = ((ma.j_2) this).Mb().d;
            // The realm check comes first, so a wrong-thread or closed realm fails before the
            // deleted-object test can give a different error.
            realm.f();
            if (b1_2.Me(this)) {
                return (Realm) realm;
            } else {
                throw new IllegalStateException("the object is already deleted.");
            }
        }
        // An unmanaged object has no realm, so the caller gets null rather than an exception.
        return null;
    }
}
