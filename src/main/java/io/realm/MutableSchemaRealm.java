/*
 * Opens a BaseRealm that exposes a MutableRealmSchema as its schema. The cache-based constructor
 * first makes sure a writable file with no schema version gets one stored. It does this inside a
 * write transaction, and only when no other instance of the same path still holds it open.
 */
package io.realm;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

import java.lang.ref.WeakReference;
import java.util.List;

public class MutableSchemaRealm extends BaseRealm {
    /**
     * Created at the end of each constructor and returned by getSchema.
     */
    public final RealmSchema realmContext;

    public MutableSchemaRealm(RealmCache cache, OsSharedRealm.VersionID version) {
        super(cache, null, version);

        final RealmConfiguration configuration = cache.configuration;
        final List<WeakReference<RealmCache>> cachesList = RealmCache.cachesList;
        // Locks the cache list first and then the existing cache, so other code taking both locks
        // must use the same order.
        synchronized (cachesList) {
            RealmCache existingCache = RealmCache.getCache(configuration.canonicalPath, false);
            // A writable Realm without a schema version gets it stored as unversioned,
            // unless another instance still holds it open.
            if (existingCache == null) {
                if (!cache.configuration.readOnly && OsObjectStore.getSchemaVersion(this.sharedRealm) == -1L) {
                    this.sharedRealm.beginTransaction();
                    // Read again after beginTransaction, so a version written between the two
                    // reads is not overwritten.
                    if (OsObjectStore.getSchemaVersion(this.sharedRealm) == -1L) {
                        OsObjectStore.setSchemaVersion(this.sharedRealm, -1L);
                    }
                    this.sharedRealm.commitTransaction();
                }
            } else {
                synchronized (existingCache) {
                    // Only an existing cache whose total global reference count has dropped to
                    // zero or below gets the version write.
                    if (existingCache.getTotalGlobalRefCount() <= 0
                            && !cache.configuration.readOnly
                            && OsObjectStore.getSchemaVersion(this.sharedRealm) == -1L) {
                        this.sharedRealm.beginTransaction();
                        if (OsObjectStore.getSchemaVersion(this.sharedRealm) == -1L) {
                            OsObjectStore.setSchemaVersion(this.sharedRealm, -1L);
                        }
                        this.sharedRealm.commitTransaction();
                    }
                }
            }
        }

        realmContext = new MutableRealmSchema(this);
    }

    @Override
    public RealmSchema getSchema() {
        return realmContext;
    }

    /**
     * Wraps an already open shared Realm and skips the schema-version step entirely.
     */
    public MutableSchemaRealm(OsSharedRealm sharedRealm) {
        super(sharedRealm);
        realmContext = new MutableRealmSchema(this);
    }
}
