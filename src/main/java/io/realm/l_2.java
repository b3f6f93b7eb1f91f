package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

import org.bson.types.Decimal128;

/**
 * List accessor for Decimal128 elements. Each operation casts to Decimal128 and forwards to the
 * native list held in b.
 */
public final class l_2 extends ManagedListOperator {

    public l_2(a_2 realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void a(Object object) {
        // A non-Decimal128 argument throws ClassCastException here. That is why c is meant to
        // validate first.
        b.d((Decimal128) object);
    }

    @SuppressWarnings("MissingSuperCall")
    @Override
    public void c(@Nullable Object object) {
        // We throw an IllegalArgumentException if object is not a Decimal128 because it has to
        // be this type of object in order to be accepted by the collection and be returned when
        // read.
        if (object == null) {
            return;
        }

        if (object instanceof Decimal128) {
            return;
        }

        throw new IllegalArgumentException(
                String.format(
                        Locale.ENGLISH,
                        "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                        Decimal128.class.getName(),
                        object.getClass().getName()));
    }

    @Override
    @Nullable
    public Object d(int index) {
        // Can return null when the stored element is null.
        return (Decimal128) b.r(index);
    }

    @Override
    public void f(int location, Object object) {
        b.v(location, (Decimal128) object);
    }

    @Override
    public void h(int location, Object object) {
        b.M(location, (Decimal128) object);
    }
}
