// Stand-in for Realm Java's io.realm.ObjectIdRealmAnyOperator: a RealmAny holding an ObjectId.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class ObjectIdRealmAnyOperator extends PrimitiveRealmAnyOperator {
    public ObjectIdRealmAnyOperator(NativeRealmAny nativeValue) {
        super(nativeValue.asObjectId(), RealmAny.Type.OBJECT_ID, nativeValue);
    }
}
