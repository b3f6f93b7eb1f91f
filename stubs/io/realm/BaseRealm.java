// Stand-in for Realm Java's io.realm.BaseRealm: the common part of a Realm instance, over the in-memory
// object store (RealmStore) of its configuration. The tree's proxies also use its obfuscated names (a_2 for
// the class; f = checkIfValid, H = isFrozen, o = objectContext, i = configuration, h = threadId,
// k = sharedRealm, p = schema, b_2/BaseRealmLocalContext = RealmObjectContext).
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.core.NativeRealmAny;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm implements Closeable {
    /** Context that a proxy's constructor reads; one per thread, shared with a_2.o. */
    public static final ThreadLocal<b_2> objectContext = ThreadLocal.withInitial(b_2::new);
    public static final ThreadLocal<b_2> o = objectContext;

    public final RealmConfiguration configuration;
    public final long threadId;
    public OsSharedRealm sharedRealm;
    public RealmProxyMediator schema;
    public final RealmConfiguration i;
    public final long h;
    public OsSharedRealm k;
    public RealmSchema p;
    final RealmStore store;
    boolean inTransaction;
    boolean closed;
    int refCount = 1;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.threadId = Thread.currentThread().getId();
        this.store = RealmStore.of(configuration);
        this.sharedRealm = new OsSharedRealm(configuration);
        this.i = configuration;
        this.h = threadId;
        this.k = sharedRealm;
    }

    /**
     * The version argument is ignored, so the instance is never pinned to a past version the way a
     * frozen realm is in Realm Java.
     */
    BaseRealm(RealmCache cache, OsSharedRealm sharedRealm, OsSharedRealm.VersionID version) {
        this(cache.configuration);
        if (sharedRealm != null) {
            this.sharedRealm = sharedRealm;
        }
    }

    BaseRealm(OsSharedRealm sharedRealm) {
        this(sharedRealm.configuration);
        this.sharedRealm = sharedRealm;
        this.k = sharedRealm;
    }

    public void f() {
        checkIfValid();
    }

    public boolean H() {
        return isFrozen();
    }

    public String j() {
        return getPath();
    }

    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        return j(clazz, rowKey, acceptDefaultValue, excludeFields);
    }

    /** A proxy of a stored row (BaseRealm.get). The store does not create proxies. */
    public <E extends RealmModel> E j(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("Proxies are not run by this Realm stand-in.");
    }

    /** The object that a RealmAny points at (rowKey: its NativeRealmAny's key), as a DynamicRealmObject if asked. */
    public <E extends RealmModel> E get(Class<E> clazz, String className, long rowKey) {
        Object value = NativeRealmAny.fromPtr(rowKey).getValue();
        // A DynamicRealmObject comes back new and tied to no row, unlike Realm Java, which binds
        // it to the stored object.
        return clazz.cast(clazz == DynamicRealmObject.class ? new DynamicRealmObject() : value);
    }

    /**
     * Only the closed flag is checked; Realm Java also throws when an instance is used from a
     * thread other than the one that opened it.
     */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /**
     * Always false in this stub; Realm Java reports true for an instance made by freeze().
     */
    public boolean isFrozen() {
        return false;
    }

    public boolean isClosed() {
        return closed;
    }

    public String getPath() {
        return configuration.canonicalPath;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public io.realm.internal.Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction for " + getPath());
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Not inside a transaction.");
        }
        inTransaction = false;
    }

    /** Ends the write transaction as a commit does: this store keeps no undo log, so writes made in it stay. */
    public void cancelTransaction() {
        commitTransaction();
    }

    void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        store.clearAll();
    }

    public boolean isEmpty() {
        checkIfValid();
        synchronized (store) {
            for (List<Object> table : store.tables.values()) {
                if (!table.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Only checks validity; Realm Java also moves the instance to the latest data version.
     */
    public void refresh() {
        checkIfValid();
    }

    @Override
    public void close() {
        // No wrong-thread check here, unlike Realm Java's close, which throws when called from
        // another thread.
        if (--refCount <= 0 && !closed) {
            closed = true;
            inTransaction = false;
            RealmCache.release(this);
        }
    }

    public static class RealmObjectContext {
        public BaseRealm realm;
        public ma.l_2 row;
        public io.realm.internal.ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;
        public List<String> excludedFields;
        // The same context under the obfuscated names: a = realm, b = row, c = columnInfo,
        // d = acceptDefaultValue, e = excludeFields.
        public a_2 a;
        public ma.l_2 b;
        public io.realm.internal.ColumnInfo c;
        public boolean d;
        public List<String> e;

        public void set(BaseRealm realm, ma.l_2 row, io.realm.internal.ColumnInfo columnInfo,
                boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
            this.excludedFields = excludeFields;
            this.a = realm instanceof a_2 ? (a_2) realm : null;
            this.b = row;
            this.c = columnInfo;
            this.d = acceptDefaultValue;
            this.e = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public ma.l_2 getRow() {
            return row;
        }

        public io.realm.internal.ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludedFields() {
            return excludedFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }

        public void a() {
            clear();
        }
    }

    public static class BaseRealmLocalContext extends RealmObjectContext {
    }

    public static class b_2 extends BaseRealmLocalContext {
    }
}
