// Stand-in for Realm Java's io.realm.Decimal128RealmAnyOperator: a RealmAny holding a Decimal128.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class Decimal128RealmAnyOperator extends PrimitiveRealmAnyOperator {
    public Decimal128RealmAnyOperator(NativeRealmAny nativeValue) {
        super(nativeValue.asDecimal128(), RealmAny.Type.DECIMAL128, nativeValue);
    }
}
