/*
 * Handles ObjectId elements of a managed list. c checks the type of a value, and the other methods
 * cast the value to ObjectId and pass it, together with an index, to the underlying list.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

import org.bson.types.ObjectId;

/**
 * List operations for {@code ObjectId} values.
 */
@SuppressWarnings({"rawtypes", "WeakerAccess"})
public final class f0_2 extends ManagedListOperator {
    @SuppressWarnings({"unchecked", "CheckResult"})
    public f0_2(a_2 realm, OsList osList,
                    Class clazz) {
        super(realm, osList, clazz);
    }

    // The cast throws ClassCastException for any other type; c reports the same case with a
    // readable message.
    @Override
    public void a(Object value) {
        b.i((ObjectId) value);
    }

    // Null passes, and so does any ObjectId. Any other type throws with its class name, so a
    // String gives "actual: java.lang.String".
    @Override
    public void c(@Nullable Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof ObjectId) {
            return;
        }

        throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                "org.bson.types.ObjectId", value.getClass().getName()));
    }

    @Override
    @Nullable
    public Object d(int location) {
        ObjectId v = (ObjectId) b.r(location);
        return v;
    }

    @Override
    public void f(int location, Object value) {
        b.A(location, (ObjectId) value);
    }

    @Override
    public void h(int location, Object value) {
        b.R(location, (ObjectId) value);
    }
}
