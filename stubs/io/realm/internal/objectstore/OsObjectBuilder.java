// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder: collects the values of a new object
// and writes them to a Table row, for the generated proxies (compiled, not run by the in-memory store).
// Obfuscated twins: L = addString, c = addBoolean, m = addInteger, j = addDouble, r = addFloat, f = addDate,
// w = addNull, H = addObject, I = addObjectList, O = createNewObject, T = updateExistingTopLevelObject.
package io.realm.internal.objectstore;

import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Gathers column values in insertion order and writes them into a new table row on
 * createNewObject; import flags are ignored, and updateExistingTopLevelObject also adds a row
 * instead of updating the existing one as Realm does.
 */
public class OsObjectBuilder implements Closeable {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<?> flags) {
        this.table = table;
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void L(long columnKey, String value) {
        addString(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void c(long columnKey, Boolean value) {
        addBoolean(columnKey, value);
    }

    public void addInteger(long columnKey, Number value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void m(long columnKey, Number value) {
        addInteger(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    public void j(long columnKey, Double value) {
        addDouble(columnKey, value);
    }

    public void addFloat(long columnKey, Float value) {
        values.put(columnKey, value);
    }

    public void r(long columnKey, Float value) {
        addFloat(columnKey, value);
    }

    public void addDate(long columnKey, Date value) {
        values.put(columnKey, value);
    }

    public void f(long columnKey, Date value) {
        addDate(columnKey, value);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    public void w(long columnKey) {
        addNull(columnKey);
    }

    public void addObject(long columnKey, io.realm.RealmModel value) {
        values.put(columnKey, value);
    }

    public void H(long columnKey, io.realm.RealmModel value) {
        addObject(columnKey, value);
    }

    public <T extends io.realm.RealmModel> void addObjectList(long columnKey, io.realm.RealmList<T> list) {
        values.put(columnKey, list);
    }

    public <T extends io.realm.RealmModel> void I(long columnKey, io.realm.RealmList<T> list) {
        addObjectList(columnKey, list);
    }

    public UncheckedRow createNewObject() {
        UncheckedRow row = table.createRow();
        // Only strings, booleans, numbers and dates are written: nulls, objects and lists are
        // skipped, and floats go through setDouble.
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            Object v = e.getValue();
            if (v instanceof String) {
                row.setString(e.getKey(), (String) v);
            } else if (v instanceof Boolean) {
                row.setBoolean(e.getKey(), (Boolean) v);
            } else if (v instanceof Double || v instanceof Float) {
                row.setDouble(e.getKey(), ((Number) v).doubleValue());
            } else if (v instanceof Number) {
                row.setLong(e.getKey(), ((Number) v).longValue());
            } else if (v instanceof Date) {
                row.setDate(e.getKey(), (Date) v);
            }
        }
        return row;
    }

    public UncheckedRow O() {
        return createNewObject();
    }

    public void updateExistingTopLevelObject() {
        createNewObject();
    }

    public void T() {
        updateExistingTopLevelObject();
    }

    @Override
    public void close() {
        values.clear();
    }
}
