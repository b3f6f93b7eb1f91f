// The app's R8 outline helper under the name the tree's CategoryRealmProxy gives it (a_2 in this package is the
// same helper under its obfuscated name).
package androidx.coordinatorlayout.widget;

import io.realm.internal.OsList;
import io.realm.internal.Row;

public final class RowListAppender {
    public static int addRowAndAdvance(Row row, OsList osList, int index, int step) {
        // Delegates unchanged, so both names set the row and return index + step.
        return a_2.a(row, osList, index, step);
    }
}
