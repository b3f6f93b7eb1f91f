package com.belrito.base.util;

import io.realm.DynamicRealm;

/** Brings a stored Realm from an older schema version up to the current one. */
public interface MigrationHandler {
    /**
     * oldVersion is the stored schema version the migration starts from.
     */
    void migrate(DynamicRealm realm, long oldVersion);
}
