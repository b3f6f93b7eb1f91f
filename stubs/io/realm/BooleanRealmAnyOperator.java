// Stand-in for Realm Java's io.realm.BooleanRealmAnyOperator: a RealmAny holding a Boolean.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class BooleanRealmAnyOperator extends PrimitiveRealmAnyOperator {
    public BooleanRealmAnyOperator(NativeRealmAny nativeValue) {
        super(nativeValue.asBoolean(), RealmAny.Type.BOOLEAN, nativeValue);
    }
}
