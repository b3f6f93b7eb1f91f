package lists;

import java.util.ArrayList;
import java.util.List;

/** List helpers of the filters screen. */
public final class ListHelper {
    private ListHelper() {
    }

    /** A list of its own with the same elements (null for null), so that changes to one leave the other as it was. */
    public static List copyList(List list) {
        // The copy is shallow: the list is new, but its elements are shared.
        return list == null ? null : new ArrayList(list);
    }
}
