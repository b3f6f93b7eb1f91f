/*
 * Passes the row's object key and the position to list.T, then returns offset + count regardless
 * of the list; offset 4 and count 3 give 7.
 */
package io.realm;

import io.realm.internal.OsList;

public final class m1_2 {

    public static int insertAndSum(realmproxy.Row row, OsList list, long position, int offset, int count) {
        list.T(position, row.getObjectKey());
        return offset + count;
    }

    // The proxies call this step as a(...).
    public static int a(realmproxy.Row row, OsList list, int position, int offset, int count) {
        return insertAndSum(row, list, position, offset, count);
    }
}
