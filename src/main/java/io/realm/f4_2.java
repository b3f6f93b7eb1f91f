/*
 * Backs the ItemVariantInfo model with a Realm row of five columns: three strings (variantTypeId,
 * key, value) and two booleans (enabled, selected). The static block builds the schema n, and a_2
 * holds the column keys. A7 binds l and the proxy state m from the slots of a shared context;
 * every accessor dereferences m and l, so A7 must run before any of them. Each getter reads row
 * m.c at its column key and each setter writes it. Ne turns a plain object into a new managed row,
 * and Oe copies a managed object back out to a plain ItemVariantInfo.
 */
package io.realm;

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

public class f4_2 extends com.belrito.base.model.ItemVariantInfo implements ma.j_2 {

    /**
     * Holds one long column key per property, e through i, in the same order as the five persisted
     * properties built in the static block; super(5, true) gets that same count.
     */
    public static final class a_2 extends ma.c_2 {
        // column of variantTypeId
        public long e;
        // column of key
        public long f;
        // column of value
        public long g;
        // column of enabled
        public long h;
        // column of selected
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItemVariantInfo");
            this.e = a("variantTypeId", "variantTypeId", objectSchemaInfo);
            this.f = a("key", "key", objectSchemaInfo);
            this.g = a("value", "value", objectSchemaInfo);
            this.h = a("enabled", "enabled", objectSchemaInfo);
            this.i = a("selected", "selected", objectSchemaInfo);
        }

        /**
         * Copies all five column keys from src into dst; both arguments must be a_2 instances or
         * the casts throw ClassCastException.
         */
        @Override
        public final void b(ma.c_2 src, ma.c_2 dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
        }
    }

    /**
     * Assigned once at the end of the static initializer, after the properties are attached, so n
     * is only seen complete.
     */
    public static final OsObjectSchemaInfo n;

    // Schema of ItemVariantInfo: five persisted properties, no computed ones
    static {
        // Slots 0 to 4 follow the order of fields e to i in a_2; the three strings share one
        // Property.a flag (false) and the two booleans another (true).
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("variantTypeId", "", Property.a(stringType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("key", "", Property.a(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("value", "", Property.a(stringType, false), false, false);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        persistedProperties[3] = Property.nativeCreatePersistedProperty("enabled", "", Property.a(booleanType, true), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("selected", "", Property.a(booleanType, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ItemVariantInfo", false, null);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        n = info;
    }

    /**
     * Neither field has an initializer, so both stay null until A7 binds them.
     */
    public a_2 l;
    public ProxyState<com.belrito.base.model.ItemVariantInfo> m;

    public f4_2() {
        // finish construction of the proxy state
        m.b();
    }

    // Binds column info and proxy state from the thread's local context
    @Override
    public void A7() {
        // Returns early once m is set, so later calls keep the first binding.
        if (m != null) {
            return;
        }
        final io.realm.a_2.b_2 localContext = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        // Slot mapping: c becomes l, a becomes realm m.d, b becomes row m.c, d becomes m.e and e
        // becomes m.f; Ne stages d as false, so a proxy it creates has m.e false.
        l = (a_2) localContext.c;
        m = new ProxyState<com.belrito.base.model.ItemVariantInfo>(this);
        m.d = localContext.a;
        m.c = localContext.b;
        m.e = localContext.d;
        m.f = localContext.e;
    }

    @Override
    public ProxyState<?> Mb() {
        return m;
    }

    // variantTypeId
    @Override
    public String bb() {
        // Reads column l.e from row m.c after the m.d.f() call that every accessor here makes
        // before touching the row.
        m.d.f();
        return m.c.getString(l.e);
    }

    @Override
    public void qb(String value) {
        if (m.b) {
            // Still under construction: write through the table when changes are allowed
            if (!m.e) {
                return;
            }
            final ma.l_2 builderRow = m.c;
            if (value == null) {
                builderRow.getTable().H(l.e, builderRow.getObjectKey(), true);
            } else {
                builderRow.getTable().I(l.e, builderRow.getObjectKey(), value, true);
            }
            return;
        }

        m.d.f();
        if (value == null) {
            m.c.setNull(l.e);
            return;
        }
        m.c.setString(l.e, value);
    }

    // key
    @Override
    public String u() {
        m.d.f();
        return m.c.getString(l.f);
    }

    /**
     * Same two-path write as qb, on column l.f.
     */
    @Override
    public void z(String value) {
        if (m.b) {
            // Still under construction: write through the table when changes are allowed
            if (!m.e) {
                return;
            }
            final ma.l_2 builderRow = m.c;
            if (value == null) {
                builderRow.getTable().H(l.f, builderRow.getObjectKey(), true);
            } else {
                builderRow.getTable().I(l.f, builderRow.getObjectKey(), value, true);
            }
            return;
        }

        m.d.f();
        if (value == null) {
            m.c.setNull(l.f);
            return;
        }
        m.c.setString(l.f, value);
    }

    // value
    @Override
    public String x() {
        m.d.f();
        return m.c.getString(l.g);
    }

    /**
     * Same two-path write as qb, on column l.g.
     */
    @Override
    public void w(String value) {
        if (m.b) {
            // Still under construction: write through the table when changes are allowed
            if (!m.e) {
                return;
            }
            final ma.l_2 builderRow = m.c;
            if (value == null) {
                builderRow.getTable().H(l.g, builderRow.getObjectKey(), true);
            } else {
                builderRow.getTable().I(l.g, builderRow.getObjectKey(), value, true);
            }
            return;
        }

        m.d.f();
        if (value == null) {
            m.c.setNull(l.g);
            return;
        }
        m.c.setString(l.g, value);
    }

    // enabled
    @Override
    public boolean yb() {
        m.d.f();
        return m.c.getBoolean(l.h);
    }

    /**
     * Boolean form of the setter pattern: the value is primitive, so there is no null branch, and
     * it is written with C on the table path and with setBoolean otherwise.
     */
    @Override
    public void cc(boolean value) {
        if (m.b) {
            // Still under construction: write through the table when changes are allowed
            if (!m.e) {
                return;
            }
            final ma.l_2 builderRow = m.c;
            builderRow.getTable().C(l.h, builderRow.getObjectKey(), value, true);
            return;
        }

        m.d.f();
        m.c.setBoolean(l.h, value);
    }

    // selected
    @Override
    public boolean k8() {
        m.d.f();
        return m.c.getBoolean(l.i);
    }

    /**
     * Same as cc, on column l.i.
     */
    @Override
    public void d3(boolean value) {
        if (m.b) {
            // Still under construction: write through the table when changes are allowed
            if (!m.e) {
                return;
            }
            final ma.l_2 builderRow = m.c;
            builderRow.getTable().C(l.i, builderRow.getObjectKey(), value, true);
            return;
        }

        m.d.f();
        m.c.setBoolean(l.i, value);
    }

    /**
     * Returns {@code object} if it already belongs to {@code realm}, a cached copy if there is one,
     * or otherwise a new managed copy of it.
     */
    public static com.belrito.base.model.ItemVariantInfo Ne(Realm realm, a_2 columnInfo, com.belrito.base.model.ItemVariantInfo object, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // Only a proxy for which b1_2.Le is false is checked here; any other object goes straight
        // to the cache and copy steps.
        if (object instanceof ma.j_2 && !b1_2.Le(object)) {
            ma.j_2 cachedProxy = (ma.j_2) object;
            if (cachedProxy.Mb().d != null) {
                final io.realm.a_2 otherRealm = cachedProxy.Mb().d;
                // A proxy whose realm differs from the target in field h is rejected; one whose
                // realm shares i.c with the target is returned as the same instance.
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        final io.realm.a_2.b_2 realmLocalContext = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        // A source already copied with this cache maps to its stored copy, so each source object
        // yields one managed copy per cache.
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belrito.base.model.ItemVariantInfo) cachedRealmObject;
        }

        ma.j_2 copiedRealmObject = cache.get(object);
        com.belrito.base.model.ItemVariantInfo realmObjectCopy;
        if (copiedRealmObject != null) {
            realmObjectCopy = (com.belrito.base.model.ItemVariantInfo) copiedRealmObject;
        } else {
            Table table = realm.p.g(com.belrito.base.model.ItemVariantInfo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.L(columnInfo.e, object.bb());
            builder.L(columnInfo.f, object.u());
            builder.L(columnInfo.g, object.x());
            builder.c(columnInfo.h, object.yb());
            builder.c(columnInfo.i, object.k8());

            // Create the underlying object, wrap it in a proxy and cache it
            UncheckedRow row = builder.O();
            // All five context slots must be filled before new f4_2() below, because A7 reads
            // exactly these slots; d is set to false and e to an empty list.
            final io.realm.a_2.b_2 localContext = (io.realm.a_2.b_2) io.realm.a_2.o.get();
            f1_2 schema = realm.p;
            schema.a();
            ma.c_2 objectColumnInfo = schema.g.a(com.belrito.base.model.ItemVariantInfo.class);
            List<String> excludeFields = Collections.<String> emptyList();
            localContext.a = realm;
            localContext.b = row;
            localContext.c = objectColumnInfo;
            localContext.d = false;
            localContext.e = excludeFields;
            realmObjectCopy = new f4_2();
            localContext.a();
            cache.put(object, (ma.j_2) realmObjectCopy);
        }

        return realmObjectCopy;
    }

    /**
     * Creates an unmanaged copy of {@code realmObject}; returns null when it is null or deeper than {@code maxDepth}.
     */
    public static com.belrito.base.model.ItemVariantInfo Oe(com.belrito.base.model.ItemVariantInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
        // Example: with maxDepth 1, an object reached at currentDepth 2 gives null, as does a null
        // realmObject at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ma.j_2.a_2<RealmModel> cachedObject = cache.get(realmObject);
        com.belrito.base.model.ItemVariantInfo unmanagedObject;
        // A first visit creates an empty ItemVariantInfo and records it with its depth before
        // filling it.
        if (cachedObject == null) {
            unmanagedObject = new com.belrito.base.model.ItemVariantInfo();
            cache.put(realmObject, new ma.j_2.a_2<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it when the object is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.belrito.base.model.ItemVariantInfo) cachedObject.b;
            } else {
                unmanagedObject = (com.belrito.base.model.ItemVariantInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((ma.j_2) realmObject).Mb().d;
        // The target is a plain ItemVariantInfo, not an f4_2, so these setters never reach the
        // row-writing overrides above.
        unmanagedObject.qb(realmObject.bb());
        unmanagedObject.z(realmObject.u());
        unmanagedObject.w(realmObject.x());
        unmanagedObject.cc(realmObject.yb());
        unmanagedObject.d3(realmObject.k8());
        return unmanagedObject;
    }

}
