// Stand-in for Realm Java's io.realm.NullRealmAnyOperator: a RealmAny holding no value.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class NullRealmAnyOperator extends PrimitiveRealmAnyOperator {
    public NullRealmAnyOperator(NativeRealmAny nativeValue) {
        super(null, RealmAny.Type.NULL, nativeValue);
    }
}
