// Stand-in for Realm Java's io.realm.internal.Table: the rows of one class for the generated proxies, which are
// compiled but not run by the in-memory store (io.realm.RealmStore). Obfuscated twins as the tree names them:
// H = setNull, I = setString, C = setBoolean, G = setLong, D = setDate, t = getUncheckedRow, i = findFirstNull,
// j = findFirstString, r = getClassName, s = getTableNameForClass, l = getClassNameForTable,
// k = CLASS_NAME_MAX_LENGTH.
package io.realm.internal;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class Table {
    public static final long NO_MATCH = -1;
    public static final int CLASS_NAME_MAX_LENGTH = 57;
    public static final int k = CLASS_NAME_MAX_LENGTH;
    private static final String TABLE_PREFIX = "class_";

    final String name;
    final Map<Long, UncheckedRow> rows = new LinkedHashMap<>();
    private long nextKey;

    public Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return getClassNameForTable(name);
    }

    public String r() {
        return getClassName();
    }

    public static String getTableNameForClass(String className) {
        return className == null ? null : TABLE_PREFIX + className;
    }

    public static String s(String className) {
        return getTableNameForClass(className);
    }

    public static String getClassNameForTable(String tableName) {
        return tableName != null && tableName.startsWith(TABLE_PREFIX) ? tableName.substring(TABLE_PREFIX.length()) : tableName;
    }

    public static String l(String tableName) {
        return getClassNameForTable(tableName);
    }

    public synchronized UncheckedRow createRow() {
        UncheckedRow row = new UncheckedRow(this, nextKey++);
        rows.put(row.objectKey, row);
        return row;
    }

    public synchronized UncheckedRow getUncheckedRow(long key) {
        UncheckedRow row = rows.get(key);
        if (row == null) {
            throw new IllegalArgumentException("No object with key " + key + " in " + name);
        }
        return row;
    }

    public UncheckedRow t(long key) {
        return getUncheckedRow(key);
    }

    /**
     * A linear scan in insertion order; it accepts any column key without the type checks Realm's
     * typed columns make. Numbers are compared by longValue, so a stored 2.5 matches a search for
     * 2L. A column never set reads as null, so findFirstNull also matches rows that lack the
     * column.
     */
    private synchronized long findFirst(long columnKey, Object value) {
        for (UncheckedRow row : rows.values()) {
            Object v = row.values.get(columnKey);
            if (v instanceof Number && value instanceof Number ? ((Number) v).longValue() == ((Number) value).longValue()
                    : Objects.equals(v, value)) {
                return row.objectKey;
            }
        }
        return NO_MATCH;
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    public long i(long columnKey) {
        return findFirstNull(columnKey);
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long j(long columnKey, String value) {
        return findFirstString(columnKey, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    /**
     * The isDefault flag is ignored in these setters, whereas Realm passes it to the core to mark
     * the write as a default value.
     */
    public void setNull(long columnKey, long key, boolean isDefault) {
        getUncheckedRow(key).setNull(columnKey);
    }

    public void H(long columnKey, long key, boolean isDefault) {
        setNull(columnKey, key, isDefault);
    }

    public void setString(long columnKey, long key, String value, boolean isDefault) {
        getUncheckedRow(key).setString(columnKey, value);
    }

    public void I(long columnKey, long key, String value, boolean isDefault) {
        setString(columnKey, key, value, isDefault);
    }

    public void setBoolean(long columnKey, long key, boolean value, boolean isDefault) {
        getUncheckedRow(key).setBoolean(columnKey, value);
    }

    public void C(long columnKey, long key, boolean value, boolean isDefault) {
        setBoolean(columnKey, key, value, isDefault);
    }

    public void setLong(long columnKey, long key, long value, boolean isDefault) {
        getUncheckedRow(key).setLong(columnKey, value);
    }

    public void G(long columnKey, long key, long value, boolean isDefault) {
        setLong(columnKey, key, value, isDefault);
    }

    public void setDate(long columnKey, long key, Date value, boolean isDefault) {
        getUncheckedRow(key).setDate(columnKey, value);
    }

    public void D(long columnKey, long key, Date value, boolean isDefault) {
        setDate(columnKey, key, value, isDefault);
    }

    public void setLink(long columnKey, long key, long value, boolean isDefault) {
        getUncheckedRow(key).setLink(columnKey, value);
    }
}
