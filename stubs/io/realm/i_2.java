// Stand-in for a Realm Java RealmAny helper under the tree's obfuscated name i_2: c = the value made ready for a
// realm. Values are kept as they are; the in-memory store holds no RealmAny fields.
package io.realm;

public final class i_2 {
    public static RealmAny c(a_2 realm, RealmAny value) {
        return value;
    }
}
