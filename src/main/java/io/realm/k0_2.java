package io.realm;

import io.realm.internal.core.NativeRealmAny;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A {@link q0_2} that holds a plain value object.
 */
public abstract class k0_2 extends q0_2 {
    @Nullable
    public final Object c;

    /**
     * A null value returns null. A value that is not a T throws ClassCastException.
     */
    @Override
    public <T> T d(Class<T> clazz) {
        return clazz.cast(c);
    }

    public k0_2(@Nullable Object value, @Nonnull RealmAny.Type type) {
        super(type);
        this.c = value;
    }

    public k0_2(@Nullable Object value, @Nonnull RealmAny.Type type, @Nonnull NativeRealmAny nativeRealmAny) {
        super(type, nativeRealmAny);
        this.c = value;
    }

    /**
     * Checks whether the two objects contain the same value.
     *
     * @param obj the object whose value to compare.
     * @return {@code true} if the two objects contain the same value, {@code false} otherwise.
     */
    @Override
    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "NonFinalFieldReferenceInEquals"})
    public boolean equals(Object obj) {
        // Equal only when both objects have the exact same runtime class. Two different subclasses
        // holding equal values compare unequal.
        if (obj == null || !this.getClass().equals(obj.getClass())) {
            return false;
        }
        k0_2 other = (k0_2) obj;
        // Two null values compare equal. Otherwise the values' own equals decides.
        return (this.c == null) ? (other.c == null) : this.c.equals(other.c);
    }

    /**
     * Returns the hash code of the value contained in this object.
     *
     * @return the hash code of the value, or 0 if the value is null.
     */
    @Override
    public final int hashCode() {
        // Consistent with equals, since equal values give equal hashes and null gives 0.
        return (c == null) ?  0 : c.hashCode();
    }

    /**
     * Returns the value contained in this object as a string.
     *
     * @return A string representation of the value contained in this object.
     */
    @Override
    public String toString() {
        return c.toString();
    }
}
