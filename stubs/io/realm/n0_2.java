// Stand-in for Realm Java's io.realm.RealmAny under the tree's obfuscated name n0_2 (a_2 = its Type, a = the
// native value's key).
package io.realm;

public class n0_2 {
    public final q0_2 b;

    public n0_2(q0_2 operator) {
        this.b = operator;
    }

    public long a() {
        return b.a().getNativePtr();
    }

    public enum a_2 {
        INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, DECIMAL128, OBJECT_ID, UUID, OBJECT, NULL
    }
}
