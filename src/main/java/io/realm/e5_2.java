/*
 * Backs Policy objects stored in a Realm. A static block declares a schema of two string columns,
 * url and title. Ne copies a plain Policy into the Realm, and Oe copies a managed one back out to
 * a detached Policy. Before each proxy is constructed, a thread-local context is filled with the
 * realm, the row and the column info, and A7 then moves those values into the ProxyState held in
 * j. Getters and setters read and write the row through that state, using the column keys in i.
 */
package io.realm;

import com.belrito.base.model.Policy;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for {@link Policy} objects.
 */
public class e5_2 extends Policy
        implements ma.j_2 {

    /**
     * Schema shared by every instance of this class. url is created with the flag set to true that
     * title has as false, and url is the column Ne searches when updating.
     */
    public static final OsObjectSchemaInfo k;
    static {
        final long[] propertyKeys = new long[2];
        final long[] computedPropertyKeys = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        propertyKeys[0] = Property.nativeCreatePersistedProperty("url", "", Property.a(stringType, false), true, false);
        propertyKeys[1] = Property.nativeCreatePersistedProperty("title", "", Property.a(stringType, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Policy", false, null);
        OsObjectSchemaInfo.a(info.a, propertyKeys, computedPropertyKeys);
        k = info;
    }
    /**
     * Column keys for url and title, which A7 takes from the thread-local context.
     */
    public e5_2.a_2 i;
    /**
     * Per-object state. It stays null until A7 runs, and A7 returns early once it is set, so the
     * first context it reads is kept.
     */
    public ProxyState<Policy> j;
    public e5_2() {
        j.b();
    }

    /**
     * Returns the managed Policy for object: the same instance, a proxy already in cache, a proxy
     * over a row found by url, or a proxy over a newly built row. cache maps source objects to
     * proxies, so repeated lookups within one copy reuse the same row.
     */
    public static Policy Ne(Realm realm, e5_2.a_2 columnInfo, Policy object, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned unchanged.
        if (object instanceof ma.j_2 && !b1_2.Le(object)) {
            ma.j_2 proxy = (ma.j_2) object;
            if (proxy.Mb().d != null) {
                io.realm.a_2 otherRealm = proxy.Mb().d;
                // Objects from a realm whose h differs are rejected before anything is written.
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal path on both realms means the object already lives in this Realm.
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        ThreadLocal localContexts = io.realm.a_2.o;
        io.realm.a_2.b_2 localContext = (io.realm.a_2.b_2) localContexts.get();
        ma.j_2 cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Policy) cachedProxy;
        }
        Policy realmObject = null;
        boolean canUpdate = update;
        // With update set, an existing row whose url matches is looked up: a null url is searched
        // with i and a non-null one with j. A result of -1 means no match, which falls through to
        // the insert path.
        if (canUpdate) {
            Table table = realm.p.g(Policy.class);
            long urlColKey = columnInfo.e;
            String value = object.getUrl();
            final long key;
            if (value == null) {
                key = table.i(urlColKey);
            } else {
                key = table.j(urlColKey, value);
            }
            if (key == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.t(key);
                    List<String> excludeFields = Collections.emptyList();
                    // The context has to be filled before new e5_2() so that A7 picks up this
                    // realm and row. The finally block runs localContext.a() whether or not
                    // construction throws.
                    localContext.a = realm;
                    localContext.b = row;
                    localContext.c = columnInfo;
                    localContext.d = false;
                    localContext.e = excludeFields;
                    realmObject = new e5_2();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    localContext.a();
                }
            }
        }
        if (canUpdate) {
            // Update the existing row with the values of the given object.
            Table table = realm.p.g(Policy.class);
            // On the update path both columns, url included, are handed to the builder and applied
            // with T.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.L(columnInfo.e, object.getUrl());
            builder.L(columnInfo.f, object.getTitle());
            builder.T();
        } else {
            // Insert path: a fresh row is built from both values and wrapped in a new proxy,
            // unless cache already holds one.
            ma.j_2 cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Policy) cachedCopy;
            } else {
                // Create a new row and wrap it in a proxy.
                Table table = realm.p.g(Policy.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.L(columnInfo.e, object.getUrl());
                builder.L(columnInfo.f, object.getTitle());
                UncheckedRow row = builder.O();
                // Column info here comes from the schema's g rather than from the caller's
                // columnInfo. schema.a() throws IllegalStateException first if g is null.
                io.realm.a_2.b_2 newContext = (io.realm.a_2.b_2) localContexts.get();
                f1_2 schema = realm.p;
                schema.a();
                ma.c_2 newColumnInfo = schema.g.a(Policy.class);
                List<String> excludeFields = Collections.emptyList();
                newContext.a = realm;
                newContext.b = row;
                newContext.c = newColumnInfo;
                newContext.d = false;
                newContext.e = excludeFields;
                realmObject = new e5_2();
                newContext.a();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Makes a depth-limited detached copy. The cache records the shallowest depth at which each
     * source was copied. With an entry at depth 2, a call at depth 3 returns the cached copy,
     * while a call at depth 1 reuses the same Policy, lowers the recorded depth to 1 and copies
     * again. A currentDepth above maxDepth yields null.
     */
    public static Policy Oe(Policy realmObject, int currentDepth, int maxDepth, Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ma.j_2.a_2 cachedObject = cache.get(realmObject);
        Policy standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Policy();
            cache.put(realmObject, new ma.j_2.a_2<>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Policy) cachedObject.b;
            }
            standaloneObject = (Policy) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((ma.j_2) realmObject).Mb().d;

        // Only the two strings are copied, so a Policy has no links to descend into.
        standaloneObject.setUrl(realmObject.getUrl());
        standaloneObject.setTitle(realmObject.getTitle());

        return standaloneObject;
    }

    @Override
    public void A7() {
        if (j != null) {
            return;
        }
        // Works only while the context still holds the values that were set just before this proxy
        // was constructed.
        final io.realm.a_2.b_2 localContext = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        i = (e5_2.a_2) localContext.c;
        ProxyState newState = new ProxyState<>(this);
        j = newState;
        newState.d = localContext.a;
        newState.c = localContext.b;
        newState.e = localContext.d;
        newState.f = localContext.e;
    }

    @Override
    public ProxyState<?> Mb() {
        return j;
    }

    /**
     * Each read calls the realm's f() before reading column f of the row.
     */
    @Override
    public String getTitle() {
        j.d.f();
        return j.c.getString(i.f);
    }

    /**
     * When the state's b flag is set, the write goes through the table by object key, and it is
     * dropped unless e is also set. Ne sets that context flag to false on both of its paths.
     */
    @Override
    public void setTitle(String value) {
        ProxyState<Policy> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final ma.l_2 row = proxyState.c;
            // On the b path, null is written with H and a string with I.
            if (value == null) {
                row.getTable().H(i.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(i.f, row.getObjectKey(), value, true);
            return;
        }

        // Otherwise the row itself is written, with null going through setNull.
        proxyState.d.f();
        if (value == null) {
            this.j.c.setNull(i.f);
            return;
        }
        this.j.c.setString(i.f, value);
    }

    @Override
    public String getUrl() {
        j.d.f();
        return j.c.getString(i.e);
    }

    @Override
    public void setUrl(String value) {
        ProxyState<Policy> proxyState = this.j;
        // The primary key is ignored during construction and cannot be changed afterwards.
        if (!proxyState.b) {
            // The exception is built by w_2.a from the realm and the message. Outside the b state
            // every call throws, even when the value is unchanged.
            throw com.google.crypto.tink.internal.w_2.a(proxyState.d,
                    "Primary key field 'url' cannot be changed after object was created.");
        }
    }


    /**
     * Column keys for the Policy schema, looked up by property name: e holds url and f holds
     * title.
     */
    public static final class a_2 extends ma.c_2 {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Policy");
            this.e = a("url", "url", objectSchemaInfo);
            this.f = a("title", "title", objectSchemaInfo);
        }

        /**
         * Copies both keys between two column-info objects of this class. Any other subclass fails
         * the cast.
         */
        @Override
        public final void b(ma.c_2 rawSrc, ma.c_2 rawDst) {
            final e5_2.a_2 src = (e5_2.a_2) rawSrc;
            final e5_2.a_2 dst = (e5_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }
}
