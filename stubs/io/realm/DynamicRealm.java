// Stand-in for Realm Java's io.realm.DynamicRealm (the realm a migration gets); the tree's MutableSchemaRealm
// is its copy.
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends MutableSchemaRealm {
    public DynamicRealm(OsSharedRealm sharedRealm) {
        super(sharedRealm);
    }
}
