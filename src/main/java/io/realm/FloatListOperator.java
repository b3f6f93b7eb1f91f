/*
 * Handles a list of float values. Each write path (a, f, h) narrows the given Number to float
 * before passing it on to b, and d casts the element that b returns back to Float. c rejects any
 * value that is not a Number but lets null through.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

public final class FloatListOperator extends ManagedListOperator {
    public FloatListOperator(BaseRealm realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void a(Object object) {
        b.f(((Number) object).floatValue());
    }

    @Override
    public void c(@Nullable Object object) {
        if (object == null) {
            return;
        }
        if (!(object instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"java.lang.Number", object.getClass().getName()}));
        }
    }

    @Override
    @Nullable
    public Object d(int i) {
        return (Float) b.r(i);
    }

    @Override
    public void f(int i, Object object) {
        // Narrowing can lose precision or overflow: a Double of 1e40 becomes positive infinity
        // before it reaches b.
        b.x(i, ((Number) object).floatValue());
    }

    @Override
    public void h(int i, Object object) {
        b.O(i, ((Number) object).floatValue());
    }
}
