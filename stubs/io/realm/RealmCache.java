// Stand-in for Realm Java's io.realm.RealmCache: keeps one Realm instance per configuration and thread, with a
// reference count (getInstance adds one, close takes one away).
package io.realm;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RealmCache {
    public static final List<WeakReference<RealmCache>> cachesList = new ArrayList<>();

    public final RealmConfiguration configuration;
    private final Map<Long, Realm> perThread = new HashMap<>();

    private RealmCache(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static RealmCache getCache(String realmPath, boolean createIfNotExist) {
        synchronized (cachesList) {
            for (WeakReference<RealmCache> ref : cachesList) {
                RealmCache cache = ref.get();
                if (cache != null && cache.configuration.canonicalPath.equals(realmPath)) {
                    return cache;
                }
            }
            // createIfNotExist is ignored: null comes back whenever no cache has the path, where
            // Realm creates one when the flag is true; cacheFor does the creating here.
            return null;
        }
    }

    private static RealmCache cacheFor(RealmConfiguration configuration) {
        synchronized (cachesList) {
            RealmCache cache = getCache(configuration.canonicalPath, true);
            if (cache == null) {
                cache = new RealmCache(configuration);
                cachesList.add(new WeakReference<>(cache));
                STRONG.add(cache);
            }
            return cache;
        }
    }

    /**
     * Every cache is held strongly here, so it and its weak entry in cachesList stay alive for the
     * whole process, unlike Realm, whose caches can be collected.
     */
    private static final List<RealmCache> STRONG = new ArrayList<>();

    static Realm getRealm(RealmConfiguration configuration) {
        RealmCache cache = cacheFor(configuration);
        synchronized (cache) {
            long thread = Thread.currentThread().getId();
            Realm realm = cache.perThread.get(thread);
            if (realm == null || realm.isClosed()) {
                realm = new Realm(configuration);
                cache.perThread.put(thread, realm);
            } else {
                realm.refCount++;
            }
            return realm;
        }
    }

    static void release(BaseRealm realm) {
        RealmCache cache = getCache(realm.configuration.canonicalPath, false);
        if (cache != null) {
            synchronized (cache) {
                cache.perThread.values().remove(realm);
            }
        }
    }

    public synchronized int getTotalGlobalRefCount() {
        int count = 0;
        for (Realm realm : perThread.values()) {
            count += realm.isClosed() ? 0 : realm.refCount;
        }
        return count;
    }

    /** Realm copies a bundled asset file into place; the in-memory store has no file, so there is nothing to do. */
    public static void copyFileIfNeeded(String assetFileName, File realmFile) {
    }
}
