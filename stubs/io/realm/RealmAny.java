// Stand-in for Realm Java's io.realm.RealmAny (its Type enum, which the tree's RealmAny operators name; n0_2 is
// the obfuscated RealmAny that they use).
package io.realm;

public class RealmAny {
    public enum Type {
        INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, DECIMAL128, OBJECT_ID, UUID, OBJECT, NULL
    }
}
