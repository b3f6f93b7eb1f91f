// Stand-in for Realm Java's io.realm.DoubleRealmAnyOperator: a RealmAny holding a Double.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class DoubleRealmAnyOperator extends PrimitiveRealmAnyOperator {
    public DoubleRealmAnyOperator(NativeRealmAny nativeValue) {
        super(nativeValue.asDouble(), RealmAny.Type.DOUBLE, nativeValue);
    }
}
