package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.core.NativeRealmAny;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * List wrapper whose elements are RealmAny values.
 */
public final class o0_2 extends ManagedListOperator {

    public o0_2(a_2 realm, OsList osList, Class elementClass) {
        super(realm, osList, elementClass);
    }

    @Override
    public void a(Object value) {
        RealmAny thisValue = (RealmAny) value;
        // The value is first passed through CollectionUtils.c with this list's realm, and only its native form
        // is stored.
        RealmAny realmAny = CollectionUtils.c(a, thisValue);
        b.j(realmAny.a());
    }

    @Override
    public void c(@Nullable Object value) {
        if (value != null && !(value instanceof RealmAny)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.RealmAny", value.getClass().getName()));
        }
    }

    @Override
    public Object d(int index) {
        NativeRealmAny nativeRealmAny = ((NativeRealmAny) b.r(index));
        if (nativeRealmAny == null) {
            // a missing native value is read as an empty one
            nativeRealmAny = new NativeRealmAny();
        }
        return new RealmAny(q0_2.b(a, nativeRealmAny));
    }

    @Override
    public void f(
            int index, Object val) {
        b(index);
        RealmAny thisValue = (RealmAny) val;
        RealmAny realmAny = CollectionUtils.c(a, thisValue);
        b.B(index, realmAny.a());
    }

    @Override
    public void h(
            int index, Object val) {
        // Converts the value the same way as a() before storing it at index.
        RealmAny thisValue = (RealmAny) val;
        RealmAny realmAny = CollectionUtils.c(a, thisValue);
        b.S(index, realmAny.a());
    }
}
