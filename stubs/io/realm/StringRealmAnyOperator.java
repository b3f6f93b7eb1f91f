// Stand-in for Realm Java's io.realm.StringRealmAnyOperator: a RealmAny holding a String.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class StringRealmAnyOperator extends PrimitiveRealmAnyOperator {
    public StringRealmAnyOperator(NativeRealmAny nativeValue) {
        super(nativeValue.asString(), RealmAny.Type.STRING, nativeValue);
    }
}
