// Stand-in for Realm Java's io.realm.UUIDRealmAnyOperator: a RealmAny holding a UUID.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class UUIDRealmAnyOperator extends PrimitiveRealmAnyOperator {
    public UUIDRealmAnyOperator(NativeRealmAny nativeValue) {
        super(nativeValue.asUUID(), RealmAny.Type.UUID, nativeValue);
    }
}
