/*
 * Wraps the UUID read from a NativeRealmAny as a UUID-typed k0_2, and a() packs the stored value
 * back into a new NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.UUID;

public final class l1_2 extends k0_2 {

    public l1_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asUUID(), RealmAny.Type.UUID, nativeRealmAny);
    }

    @Override
    public NativeRealmAny a() {
        return new NativeRealmAny((UUID) UUID.class.cast(c));
    }
}
