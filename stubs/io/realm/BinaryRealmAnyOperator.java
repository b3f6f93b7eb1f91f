// Stand-in for Realm Java's io.realm.BinaryRealmAnyOperator: a RealmAny holding a byte array.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class BinaryRealmAnyOperator extends PrimitiveRealmAnyOperator {
    public BinaryRealmAnyOperator(NativeRealmAny nativeValue) {
        super(nativeValue.asBinary(), RealmAny.Type.BINARY, nativeValue);
    }
}
