/*
 * Handles a managed Realm list of strings. checkValidValue accepts null or a String and rejects
 * anything else, and every read or write casts to String and forwards to the native OsList,
 * widening the int index to long.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

public final class StringRealmList extends ManagedListOperator<String> {

    public StringRealmList(BaseRealm baseRealm, OsList osList, Class<String> cls) {
        super(baseRealm, osList, cls);
    }

    @Override
    public void appendValue(Object value) {
        this.osList.addString((String) value);
    }

    @Override
    public void checkValidValue(@Nullable Object obj) {
        if (obj == null) {
            return;
        }
        if (!(obj instanceof String)) {
            // The message names the accepted and the actual class, for example Acceptable:
            // java.lang.String, actual: java.lang.Integer .
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{String.class.getName(), obj.getClass().getName()}));
        }
    }

    @Override
    @Nullable
    public String get(int i) {
        return (String) this.osList.getValue((long) i);
    }

    @Override
    public void insertValue(int i, Object value) {
        this.osList.insertString((long) i, (String) value);
    }

    @Override
    public void setValue(int i, Object value) {
        this.osList.setString((long) i, (String) value);
    }
}
