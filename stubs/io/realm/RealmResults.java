// Stand-in for Realm Java's io.realm.RealmResults: the objects that a RealmQuery found in the in-memory store
// (RealmStore), in query order. It is a snapshot taken by findAll, not a live view.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * add works on this list; Realm's RealmResults throws UnsupportedOperationException instead.
 */
public class RealmResults<E> extends ArrayList<E> implements RealmCollection<E> {
    /** The tree's obfuscated collection operator: i.a(true, null) = first(), i.a(false, null) = last(). */
    public final Operator i = new Operator();

    RealmResults(Collection<E> items) {
        super(items);
    }

    public class Operator {
        public Object a(boolean first, Object defaultValue) {
            if (isEmpty()) {
                if (defaultValue == null) {
                    throw new IndexOutOfBoundsException("No results were found.");
                }
                return defaultValue;
            }
            return first ? get(0) : get(size() - 1);
        }
    }
}
