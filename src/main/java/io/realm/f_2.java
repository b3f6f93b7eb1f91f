package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Operations on lists of {@link Boolean} values. {@code null} elements are accepted.
 */
public final class f_2 extends ManagedListOperator {
    public f_2(a_2 realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    // Add an element at the end of the list. To add a null value, pass null.
    @Override
    public void a(Object value) {
        // Any value that is not a Boolean fails this cast with ClassCastException; null passes
        // through.
        b.b((Boolean) value);
    }

    // Accepts null or a Boolean; any other type is rejected.
    @Override
    public void c(@Nullable Object value) {
        // Null is accepted without error.
        if (value == null) {
            return;
        }
        // Example: an Integer 1 is rejected, and the message names java.lang.Boolean as acceptable
        // and java.lang.Integer as actual.
        if (!Boolean.class.isInstance(value)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Boolean.class.getName(), value.getClass().getName()));
        }
    }

    @Override
    @Nullable
    public Object d(int index) {
        //noinspection ConstantConditions
        return (Boolean) b.r(index);
    }

    // Set the element at the given position.
    @Override
    public void f(int index, Object value) {
        b.t(index, (Boolean) value);
    }

    // Insert an element in a given position. Pass a null value to insert a NULL.
    @Override
    public void h(int pos, Object value) {
        b.K(pos, (Boolean) value);
    }
}
