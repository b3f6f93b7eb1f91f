// Stand-in for Realm Java's io.realm.ManagedListOperator under the tree's obfuscated name a0_2.
package io.realm;

import io.realm.internal.OsList;

public abstract class a0_2<T> extends ManagedListOperator<T> {
    public a0_2(a_2 realm, OsList osList, Class<T> clazz) {
        super(realm, osList, clazz);
    }
}
