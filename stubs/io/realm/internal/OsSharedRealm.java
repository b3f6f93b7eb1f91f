// Stand-in for Realm Java's io.realm.internal.OsSharedRealm, the native shared realm. The in-memory store keeps
// its objects itself (io.realm.RealmStore); this holds the tables of the generated proxies' API, which are
// compiled but not run.
package io.realm.internal;

import io.realm.RealmConfiguration;

import java.util.LinkedHashMap;
import java.util.Map;

public class OsSharedRealm {
    public final RealmConfiguration configuration;
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private long version;

    public OsSharedRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * The version is a count of commits, and the index is always 0, rather than Realm's snapshot
     * identifier from the native core.
     */
    public VersionID getVersionID() {
        return new VersionID(version, 0);
    }

    public synchronized Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            throw new IllegalArgumentException("No table named " + name);
        }
        return table;
    }

    public synchronized Table createTable(String name) {
        return tables.computeIfAbsent(name, Table::new);
    }

    public synchronized boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public synchronized String[] getTablesNames() {
        return tables.keySet().toArray(new String[0]);
    }

    /**
     * Does nothing here, so there is no write lock and no isolation between threads, unlike Realm,
     * whose beginTransaction starts a write transaction.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
        version++;
    }

    public static final class VersionID implements Comparable<VersionID> {
        public final long version;
        public final long index;

        public VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        @Override
        public int compareTo(VersionID o) {
            return Long.compare(version, o.version);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version && ((VersionID) o).index == index;
        }

        @Override
        public int hashCode() {
            return (int) (version * 31 + index);
        }
    }

    public interface InitializationCallback {
        void onInit(OsSharedRealm sharedRealm);
    }

    public interface MigrationCallback {
        void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion);
    }
}
