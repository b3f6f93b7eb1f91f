// Stand-in for Realm Java's io.realm.PrimitiveRealmAnyOperator: a RealmAny holding a plain Java value.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public abstract class PrimitiveRealmAnyOperator extends RealmAnyOperator {
    public final Object value;

    public PrimitiveRealmAnyOperator(Object value, RealmAny.Type type, NativeRealmAny nativeValue) {
        super(type, nativeValue);
        this.value = value;
    }

    @Override
    public NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(value);
    }

    @Override
    public <T> T getValue(Class<T> clazz) {
        return clazz.cast(value);
    }
}
