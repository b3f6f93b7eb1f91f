/*
 * Holds a binary RealmAny value. The constructor keeps the native value's bytes with type BINARY,
 * a() builds a new native value from those bytes, and equals compares the byte contents.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Arrays;

public final class e_2 extends k0_2 {

    public e_2(NativeRealmAny nativeValue) {
        super(nativeValue.asBinary(), RealmAny.Type.BINARY, nativeValue);
    }

    @Override
    public NativeRealmAny a() {
        return new NativeRealmAny(byte[].class.cast(c));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !e_2.class.equals(obj.getClass())) {
            return false;
        }

        q0_2 other = (q0_2) obj;
        return Arrays.equals(byte[].class.cast(c), (byte[]) other.d(byte[].class));
    }
}
