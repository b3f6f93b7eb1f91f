// The app's R8 outline helper under the name the tree's CategoryRealmProxy gives it: one step of a list copy (the
// tree's io.realm.m1_2 holds the same step).
package io.realm;

import io.realm.internal.OsList;

public final class OsListHelper {
    /**
     * Passes all arguments unchanged to m1_2.insertAndSum and returns its int result.
     */
    public static int setRowAndAdvance(realmproxy.Row row, OsList list, int position, int offset, int count) {
        return m1_2.insertAndSum(row, list, position, offset, count);
    }
}
