// Stand-in for Realm Java's io.realm.RealmCollection.
package io.realm;

import java.util.Collection;

public interface RealmCollection<E> extends Collection<E> {
}
