// Stand-in for Realm Java's io.realm.DateRealmAnyOperator: a RealmAny holding a Date.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class DateRealmAnyOperator extends PrimitiveRealmAnyOperator {
    public DateRealmAnyOperator(NativeRealmAny nativeValue) {
        super(nativeValue.asDate(), RealmAny.Type.DATE, nativeValue);
    }
}
