/*
 * Wraps an ObjectId from a NativeRealmAny as type OBJECT_ID; a() casts field c to ObjectId,
 * throwing ClassCastException for any other type, and wraps it in a new NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.ObjectId;

public final class g0_2 extends k0_2 {
    public g0_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asObjectId(), RealmAny.Type.OBJECT_ID, nativeRealmAny);
    }

    @Override
    public NativeRealmAny a() {
        return new NativeRealmAny(ObjectId.class.cast(c));
    }
}
