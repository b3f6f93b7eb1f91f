/*
 * Stores doubles in a native list. Each Number passes through doubleValue before storage, and
 * reads are cast to Double. c rejects any non-Number with IllegalArgumentException but lets null
 * through.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

public final class n_2 extends ManagedListOperator {

    public n_2(a_2 realm, OsList osList, Class elementClass) {
        super(realm, osList, elementClass);
    }

    @Override
    public void a(Object value) {
        b.e(((Number) value).doubleValue());
    }

    @Override
    public void c(@Nullable Object value) {
        if (value != null && !(value instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Number", value.getClass().getName()));
        }
    }

    @Override
    public @Nullable
    Object d(int index) {
        // A null element stays null through the Double cast.
        return (Double) b.r(index);
    }

    @Override
    public void f(int index, Object val) {
        b.w(index, ((Number) val).doubleValue());
    }

    @Override
    public void h(int index, Object val) {
        b.N(index, ((Number) val).doubleValue());
    }
}
