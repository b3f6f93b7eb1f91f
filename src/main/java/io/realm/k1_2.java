/*
 * Adapts a native list of java.util.UUID values to the generic managed-list operations. Each
 * method casts its value to UUID and hands it to the native list b, and c validates a value's type
 * first.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;
import java.util.UUID;

import javax.annotation.Nullable;

public final class k1_2 extends ManagedListOperator {

    public k1_2(a_2 realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void a(Object value) {
        b.m((UUID) value);
    }

    @Override
    public void c(@Nullable Object object) {
        // Null passes the check without a type test.
        if (object == null) {
            return;
        }
        if (!(object instanceof UUID)) {
            // For example, passing an Integer raises "Unacceptable value type. Acceptable:
            // java.util.UUID, actual: java.lang.Integer .".
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.UUID", object.getClass().getName()));
        }
    }

    @Nullable
    @Override
    public Object d(int pos) {
        return (UUID) b.r(pos);
    }

    @Override
    public void f(int pos, Object value) {
        b.E(pos, (UUID) value);
    }

    @Override
    public void h(int pos, Object value) {
        b.V(pos, (UUID) value);
    }
}
