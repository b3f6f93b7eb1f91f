// Stand-in for Realm Java's io.realm.BaseRealm under the tree's obfuscated name a_2; its obfuscated members
// are in BaseRealm, which the tree also names directly.
package io.realm;

import io.realm.internal.OsSharedRealm;

public abstract class a_2 extends BaseRealm {
    a_2(RealmConfiguration configuration) {
        super(configuration);
        RealmProxyMediator s = new RealmProxyMediator(this);
        this.schema = s;
        this.p = s;
    }

    a_2(OsSharedRealm sharedRealm) {
        this(sharedRealm.configuration);
        this.k = sharedRealm;
        this.sharedRealm = sharedRealm;
    }
}
