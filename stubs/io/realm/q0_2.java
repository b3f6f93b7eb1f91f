// Stand-in for Realm Java's io.realm.RealmAnyOperator under the tree's obfuscated name q0_2 (a() = the value's
// native form; d = the value as a class; b = wrap a native value).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public abstract class q0_2 {
    public NativeRealmAny b;

    public q0_2(RealmAny.Type type) {
    }

    public q0_2(RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        this.b = nativeRealmAny;
    }

    public abstract NativeRealmAny a();

    public abstract <T> T d(Class<T> clazz);

    public static q0_2 b(a_2 realm, NativeRealmAny nativeRealmAny) {
        return new q0_2(RealmAny.Type.valueOf(nativeRealmAny.getType().name()), nativeRealmAny) {
            @Override
            public NativeRealmAny a() {
                return b;
            }

            @Override
            public <T> T d(Class<T> clazz) {
                return clazz.cast(b.getValue());
            }
        };
    }
}
