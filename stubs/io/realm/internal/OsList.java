// Stand-in for Realm Java's io.realm.internal.OsList: a list column of a row (object keys or values), for the
// generated proxies, which are compiled but not run by the in-memory store. W = size, I = removeAll,
// T = insertRow.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    final List<Object> items = new ArrayList<>();

    /**
     * Row and column key are ignored: each OsList starts empty and is tied to no row, unlike
     * Realm's, which reads that row's list.
     */
    OsList(UncheckedRow row, long columnKey) {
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

    public void insertRow(long index, long key) {
        items.add((int) index, key);
    }

    public void T(long index, long key) {
        insertRow(index, key);
    }

    public void setRow(long index, long key) {
        items.set((int) index, key);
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

    // Values of primitive lists, under the obfuscated names of the tree's list operators: add b, c, d, e, f, i,
    // j, m; get r; insert t, u, v, w, x, A, B, E; set K, L, M, N, O, R, S, V.
    private void add(Object v) {
        items.add(v);
    }

    private void insert(long index, Object v) {
        items.add((int) index, v);
    }

    private void put(long index, Object v) {
        items.set((int) index, v);
    }

    public Object r(long index) {
        return getValue(index);
    }

    public void b(Boolean value) {
        add(value);
    }

    public void c(java.util.Date value) {
        add(value);
    }

    public void d(org.bson.types.Decimal128 value) {
        add(value);
    }

    public void e(double value) {
        add(value);
    }

    public void f(float value) {
        add(value);
    }

    public void i(org.bson.types.ObjectId value) {
        add(value);
    }

    public void j(long value) {
        add(value);
    }

    public void m(java.util.UUID value) {
        add(value);
    }

    public void t(long index, Boolean value) {
        insert(index, value);
    }

    public void u(long index, java.util.Date value) {
        insert(index, value);
    }

    public void v(long index, org.bson.types.Decimal128 value) {
        insert(index, value);
    }

    public void w(long index, double value) {
        insert(index, value);
    }

    public void x(long index, float value) {
        insert(index, value);
    }

    public void A(long index, org.bson.types.ObjectId value) {
        insert(index, value);
    }

    public void B(long index, long value) {
        insert(index, value);
    }

    public void E(long index, java.util.UUID value) {
        insert(index, value);
    }

    public void K(long index, Boolean value) {
        put(index, value);
    }

    public void L(long index, java.util.Date value) {
        put(index, value);
    }

    public void M(long index, org.bson.types.Decimal128 value) {
        put(index, value);
    }

    public void N(long index, double value) {
        put(index, value);
    }

    public void O(long index, float value) {
        put(index, value);
    }

    public void R(long index, org.bson.types.ObjectId value) {
        put(index, value);
    }

    public void S(long index, long value) {
        put(index, value);
    }

    public void V(long index, java.util.UUID value) {
        put(index, value);
    }
}
