/*
 * Wraps a native RealmAny holding a double; a() rebuilds a native value from inherited field c
 * cast to Double.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class o_2 extends k0_2 {

    public o_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asDouble(), RealmAny.Type.DOUBLE, nativeRealmAny);
    }

    @Override
    public NativeRealmAny a() {
        return new NativeRealmAny(Double.class.cast(c));
    }
}
