// Stand-in for Realm Java's io.realm.internal.UncheckedRow: one row of a Table, its values by column key.
// Only the generated proxies (compiled, not run by the in-memory store) use it.
package io.realm.internal;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UncheckedRow implements ma.l_2 {
    final Table table;
    final long objectKey;
    /**
     * Values are stored untyped by column key. Any key and any value are accepted without the
     * column-type checks Realm makes, and a missing key reads as null, false, 0 or -1 depending on
     * the getter.
     */
    final Map<Long, Object> values = new HashMap<>();

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public boolean isValid() {
        return table.rows.get(objectKey) == this;
    }

    @Override
    public boolean isNull(long columnKey) {
        return values.get(columnKey) == null;
    }

    @Override
    public void setNull(long columnKey) {
        values.remove(columnKey);
    }

    private <T> T value(long columnKey, T whenNull) {
        Object v = values.get(columnKey);
        @SuppressWarnings("unchecked")
        T t = v == null ? whenNull : (T) v;
        return t;
    }

    @Override
    public String getString(long columnKey) {
        return value(columnKey, null);
    }

    @Override
    public void setString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    @Override
    public boolean getBoolean(long columnKey) {
        return value(columnKey, Boolean.FALSE);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        values.put(columnKey, value);
    }

    @Override
    public long getLong(long columnKey) {
        return ((Number) value(columnKey, 0L)).longValue();
    }

    @Override
    public void setLong(long columnKey, long value) {
        values.put(columnKey, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        values.put(columnKey, value);
    }

    @Override
    public Date getDate(long columnKey) {
        return value(columnKey, null);
    }

    @Override
    public void setDate(long columnKey, Date value) {
        values.put(columnKey, value);
    }

    @Override
    public long getLink(long columnKey) {
        return ((Number) value(columnKey, -1L)).longValue();
    }

    @Override
    public void setLink(long columnKey, long value) {
        values.put(columnKey, value);
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return getLink(columnKey) < 0;
    }

    @Override
    public void nullifyLink(long columnKey) {
        values.remove(columnKey);
    }

    @Override
    public OsList getModelList(long columnKey) {
        // The list is stored in the same values map as scalar values, so isNull on that column is
        // false once it exists, and setNull discards it.
        return (OsList) values.computeIfAbsent(columnKey, k -> new OsList(this, k));
    }
}
