// Stand-in for Realm Java's io.realm.RealmList under the tree's obfuscated name w0_2 (l = isManaged): a plain
// list. A list held by a stored object of the in-memory store (RealmStore) counts as managed. RealmList extends
// it, so a model's RealmList getter implements an interface's w0_2 one.
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;

public class w0_2<E> extends ArrayList<E> implements RealmCollection<E> {
    boolean managed;

    public w0_2() {
    }

    /** The generated proxies' managed list over an OsList; the store does not use it. */
    public w0_2(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.managed = true;
    }

    public boolean isManaged() {
        return managed;
    }

    public boolean l() {
        return isManaged();
    }
}
