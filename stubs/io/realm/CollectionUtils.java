// Stand-in for Realm Java's io.realm.CollectionUtils, as its RealmAny list operator (o0_2) calls it: c =
// copyToRealmIfNeeded, the value made ready for a realm. Values are kept as they are; the in-memory store holds no
// RealmAny fields.
package io.realm;

public final class CollectionUtils {
    public static RealmAny c(a_2 realm, RealmAny value) {
        return value;
    }
}
