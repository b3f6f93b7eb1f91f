// Stand-in for Realm Java's io.realm.RealmList: a plain list. A list held by a stored object of the in-memory
// store (RealmStore) counts as managed.
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> implements RealmCollection<E> {
    boolean managed;

    public RealmList() {
    }

    /** The generated proxies' managed list over an OsList; the store does not use it. */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.managed = true;
    }

    public boolean isManaged() {
        return managed;
    }
}
