// Stand-in for Realm Java's io.realm.RealmObject, base of the app's models; b1_2 is the tree's obfuscated copy
// of it (Me = isValid, Le = isFrozen). "Managed" means held by the in-memory store (RealmStore); an object
// deleted from it is no longer valid.
package io.realm;

public abstract class RealmObject extends b1_2 implements RealmModel {

    public static <E extends y0_2> boolean isValid(E object) {
        return b1_2.Me(object);
    }

    public static <E extends y0_2> boolean isManaged(E object) {
        return RealmStore.isManaged(object);
    }

    public static <E extends y0_2> boolean isFrozen(E object) {
        return b1_2.Le(object);
    }

    public static <E extends y0_2> boolean isLoaded(E object) {
        return true;
    }

    public static <E extends y0_2> void deleteFromRealm(E object) {
        if (object instanceof ma.j_2) {
            throw new IllegalStateException("Proxies are not run by this Realm stand-in.");
        }
        if (!RealmStore.isManaged(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        RealmStore.ownerOf(object).delete(object);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public boolean isManaged() {
        return isManaged(this);
    }

    public boolean isFrozen() {
        return isFrozen(this);
    }

    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }
}
