/*
 * Adapts a native list of java.util.Date values to the generic managed-list operations. Each
 * method casts its value to Date and hands it to the native list b, and c validates a value's type
 * first.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

public final class j_2 extends ManagedListOperator {

    public j_2(a_2 realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void a(Object value) {
        b.c((Date) value);
    }

    @Override
    public void c(@Nullable Object object) {
        // Null passes the check without a type test.
        if (object == null) {
            return;
        }
        if (!(object instanceof Date)) {
            // For example, passing a String raises "Unacceptable value type. Acceptable:
            // java.util.Date, actual: java.lang.String .".
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.Date", object.getClass().getName()));
        }
    }

    @Nullable
    @Override
    public Object d(int pos) {
        return (Date) b.r(pos);
    }

    @Override
    public void f(int pos, Object value) {
        b.u(pos, (Date) value);
    }

    @Override
    public void h(int pos, Object value) {
        b.L(pos, (Date) value);
    }
}
