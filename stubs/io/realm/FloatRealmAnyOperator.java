// Stand-in for Realm Java's io.realm.FloatRealmAnyOperator: a RealmAny holding a Float.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class FloatRealmAnyOperator extends PrimitiveRealmAnyOperator {
    public FloatRealmAnyOperator(NativeRealmAny nativeValue) {
        super(nativeValue.asFloat(), RealmAny.Type.FLOAT, nativeValue);
    }
}
