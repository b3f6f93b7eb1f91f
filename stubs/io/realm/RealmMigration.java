// Stand-in for Realm Java's io.realm.RealmMigration. The in-memory store starts empty each process, so no
// migration is ever run.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
