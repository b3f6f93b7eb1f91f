/*
 * Wraps the date read from a NativeRealmAny as a DATE-typed k0_2, and a() packs the stored value
 * back into a new NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

public final class k_2 extends k0_2 {

    public k_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asDate(), RealmAny.Type.DATE, nativeRealmAny);
    }

    @Override
    public NativeRealmAny a() {
        return new NativeRealmAny((Date) Date.class.cast(c));
    }
}
