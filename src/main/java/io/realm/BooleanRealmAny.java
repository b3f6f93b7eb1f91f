/*
 * Wraps a Boolean as a BOOLEAN-typed value: one constructor takes a Boolean, the other reads
 * asBoolean from a NativeRealmAny, and a() builds a new NativeRealmAny from field c cast to
 * Boolean.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final public class BooleanRealmAny extends k0_2 {

    public BooleanRealmAny(Boolean value) {
        super(value, RealmAny.Type.BOOLEAN);
    }

    @Override
    public NativeRealmAny a() {
        return new NativeRealmAny((Boolean) Boolean.class.cast(c));
    }

    public BooleanRealmAny(NativeRealmAny any) {
        super(Boolean.valueOf(any.asBoolean()), RealmAny.Type.BOOLEAN, any);
    }
}
