// Stand-in for Realm Java's io.realm.RealmAnyOperator under its own name, as the tree's UrlMatchUtils names it:
// a RealmAny2 (the tree's copy of the class) whose native value is made from the Java value on first use.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public abstract class RealmAnyOperator extends RealmAny2 {
    public RealmAnyOperator(RealmAny.Type type) {
        super(type);
    }

    public RealmAnyOperator(RealmAny.Type type, NativeRealmAny nativeValue) {
        super(type, nativeValue);
    }

    public abstract NativeRealmAny createNativeRealmAny();

    public abstract <T> T getValue(Class<T> clazz);

    @Override
    public NativeRealmAny getNativeValue() {
        if (nativeValue == null) {
            nativeValue = createNativeRealmAny();
        }
        return nativeValue;
    }

    @Override
    public <T> T cast(Class<T> clazz) {
        return getValue(clazz);
    }
}
