// Stand-in for Realm Java's io.realm.internal.OsList: a list column of a row (object keys or values), for the
// generated proxies, which are compiled but not run by the in-memory store. W = size, I = removeAll,
// T = addRow.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    final UncheckedRow row;
    final long columnKey;
    final List<Object> items = new ArrayList<>();

    OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    public long size() {
        return items.size();
    }

    public long W() {
        return size();
    }

    public void removeAll() {
        items.clear();
    }

    public void I() {
        removeAll();
    }

    public void addRow(long key) {
        items.add(key);
    }

    public void T(long key) {
        addRow(key);
    }

    public void insertRow(long index, long key) {
        items.add((int) index, key);
    }

    public void T(long index, long key) {
        insertRow(index, key);
    }

    public void setRow(long index, long key) {
        items.set((int) index, key);
    }

    public long getUncheckedRow(long index) {
        return (Long) items.get((int) index);
    }

    public Object getValue(long index) {
        return items.get((int) index);
    }

    public void addString(String value) {
        items.add(value);
    }

    public void insertString(long index, String value) {
        items.add((int) index, value);
    }

    public void setString(long index, String value) {
        items.set((int) index, value);
    }

    public void addNull() {
        items.add(null);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
