/*
 * Hands native schema migrations to the app's migration handler by wrapping the shared realm in a
 * DynamicRealm and passing the old schema version.
 */
package io.realm;

import com.belrito.base.util.MigrationHandler;
import io.realm.internal.OsSharedRealm;

public class c_2
        implements OsSharedRealm.MigrationCallback {

    public final MigrationHandler a;

    public c_2(MigrationHandler migration) {
        this.a = migration;
    }

    @Override
    public void onMigrationNeeded(OsSharedRealm realm, final long oldVersion, long newVersion) {
        DynamicRealm dynamicRealm = new DynamicRealm(realm);
        this.a.migrate(dynamicRealm, oldVersion);
    }
}
