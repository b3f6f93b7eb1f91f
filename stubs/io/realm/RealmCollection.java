// Stand-in for Realm Java's io.realm.RealmCollection.
package io.realm;

import java.util.Collection;

public interface RealmCollection<E> extends Collection<E> {
    default boolean isValid() {
        return true;
    }

    default boolean isManaged() {
        return false;
    }

    default boolean isLoaded() {
        return true;
    }

    default boolean load() {
        return true;
    }

    default boolean deleteAllFromRealm() {
        throw new UnsupportedOperationException("This collection is not managed by Realm.");
    }
}
