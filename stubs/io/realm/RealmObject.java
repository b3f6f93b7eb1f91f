// Stand-in for Realm Java's io.realm.RealmObject, base of the app's models; b1_2 is the tree's obfuscated copy
// of it (Me = isValid, Le = isFrozen): an object deleted from the in-memory store (RealmStore) is no longer valid.
package io.realm;

public abstract class RealmObject extends b1_2 implements RealmModel {

    public static <E extends RealmModel> boolean isValid(E object) {
        return b1_2.Me(object);
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return b1_2.Le(object);
    }
}
