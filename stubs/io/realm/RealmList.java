// Stand-in for Realm Java's io.realm.RealmList: see w0_2, the tree's obfuscated name for it, which holds the
// implementation.
package io.realm;

import io.realm.internal.OsList;

public class RealmList<E> extends w0_2<E> {
    public RealmList() {
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        super(clazz, osList, realm);
    }
}
