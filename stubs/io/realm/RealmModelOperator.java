// Stand-in for Realm Java's io.realm.RealmModelOperator: a RealmAny holding a model object (in this store the
// native value holds the object itself).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public class RealmModelOperator extends RealmAnyOperator {
    private final Object value;

    public RealmModelOperator(Object value) {
        super(RealmAny.Type.OBJECT);
        this.value = value;
    }

    public RealmModelOperator(BaseRealm realm, NativeRealmAny nativeValue, Class<?> clazz) {
        super(RealmAny.Type.OBJECT, nativeValue);
        this.value = clazz.cast(nativeValue.getValue());
    }

    @Override
    public NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(value);
    }

    @Override
    public <T> T getValue(Class<T> clazz) {
        return clazz.cast(value);
    }

    public Class<?> getTypedClass() {
        return value.getClass();
    }
}
