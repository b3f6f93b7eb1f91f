/*
 * Holds a RealmAny integer value: the constructor reads the native value as a long,
 * createNativeRealmAny wraps it back, and equals compares values as numbers.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

@SuppressWarnings({ "cast", "unchecked", "deprecation" })
public final class UrlMatchUtils extends PrimitiveRealmAnyOperator {
    public UrlMatchUtils(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asLong(), RealmAny.Type.INTEGER, nativeRealmAny);
    }

    @Override
    public NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(Number.class.cast(value));
    }

    @Override
    public boolean equals(Object other) {
        if (other == null)
            return false;
        if (!getClass().equals(other.getClass()))
            return false;

        final RealmAnyOperator otherOperator = (RealmAnyOperator) other;
        // An object of the same class is compared through longValue, so equality depends on the
        // numeric value alone.
        return Long.compare(Number.class.cast(value).longValue(), otherOperator.getValue(Number.class).longValue()) == 0;
    }
}
