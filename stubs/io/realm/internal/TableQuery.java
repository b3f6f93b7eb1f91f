// Stand-in for Realm Java's io.realm.internal.TableQuery (the native query of a Table). The in-memory store
// queries with io.realm.RealmQuery; the raw-predicate form (k) that the tree's p0_2 calls is not supported.
package io.realm.internal;

import io.realm.internal.objectstore.OsKeyPathMapping;

public class TableQuery {
    public void rawPredicate(OsKeyPathMapping mapping, String predicate, long[] args) {
        throw new UnsupportedOperationException("Raw query predicates are not supported by this Realm stand-in: " + predicate);
    }

    public void k(OsKeyPathMapping mapping, String predicate, long[] args) {
        rawPredicate(mapping, predicate, args);
    }
}
