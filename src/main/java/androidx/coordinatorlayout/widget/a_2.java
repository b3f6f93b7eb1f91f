// The app's R8 outline helper (named after the package R8 put it in): one step of a Realm proxy's list copy, putting
// a linked row at an index of an OsList and returning the next index.
package androidx.coordinatorlayout.widget;

import io.realm.internal.OsList;
import io.realm.internal.Row;

public final class a_2 {
    public static int a(Row row, OsList osList, int index, int step) {
        // Replaces the link at index; index 2 with step 1 returns 3 for the next row.
        osList.setRow(index, row.getObjectKey());
        return index + step;
    }
}
