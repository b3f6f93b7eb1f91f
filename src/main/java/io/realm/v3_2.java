/*
 * Realm proxy that maps a payment config onto a native row of the "InstalmentConfig" table, with a
 * boolean status, three string fields and a link list named config. The static block builds the
 * table schema once, and a_2 resolves each property's column key. A7 binds the proxy to its realm,
 * row and column info, taken from a thread-local context. The getters and setters then read and
 * write that row through ProxyState m. Qe copies an object into a Realm, Re builds a detached copy
 * down to a given depth, and equals and hashCode compare the realm path, table name and object
 * key.
 */
package io.realm;

import com.belrito.base.model.ItemProperty;
import com.belrito.base.model.PaymentConfig;
import io.realm.internal.OsList;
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
 * Realm proxy of the "InstalmentConfig" model.
 */
public class v3_2 extends com.belrito.base.model.PaymentConfig
    implements ma.j_2 {

    /**
     * Column keys for the five InstalmentConfig properties, looked up by name: e is status, f
     * title, g icon, h url and i config, and every accessor of the proxy reads its column key from
     * here.
     */
    public static final class a_2 extends ma.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 5 passed to the superclass matches the five column keys registered below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InstalmentConfig");
            this.e = a("status", "status", objectSchemaInfo);
            this.f = a("title", "title", objectSchemaInfo);
            this.g = a("icon", "icon", objectSchemaInfo);
            this.h = a("url", "url", objectSchemaInfo);
            this.i = a("config", "config", objectSchemaInfo);
        }

        @Override
        public final void b(ma.c_2 src, ma.c_2 dst) {
            final v3_2.a_2 srcInfo = (v3_2.a_2) src;
            final v3_2.a_2 dstInfo = (v3_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
        }
    }

    /**
     * Schema description built once in the static initializer, listing the five persisted
     * properties and no computed ones.
     */
    public static final OsObjectSchemaInfo o;
    /**
     * Column info and proxy state stay null until A7 fills them; every getter and setter
     * dereferences them.
     */
    public v3_2.a_2 l;
    public ProxyState<com.belrito.base.model.PaymentConfig> m;
    // cached config list
    public RealmList<ItemProperty> n;

    static {
        // The array indexes follow the column order: status boolean, then title, icon and url
        // strings, then the config list.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("status", "",
            Property.a(RealmFieldType.BOOLEAN, false), false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("title", "", Property.a(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("icon", "", Property.a(stringType, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("url", "", Property.a(stringType, false), false, false);
        // config is a LIST link property whose target class name is "RealmMap", which toString
        // echoes.
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("config", "",
            Property.a(RealmFieldType.LIST, false), "RealmMap");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "InstalmentConfig", false, null);
        // Attaches the persisted and the (empty) computed property arrays to the native schema
        // object before it is published in o.
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        o = info;
    }

    public v3_2() {
        m.b();
    }

    @Override
    public void A7() {
        if (this.m != null) {
            return;
        }
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        this.l = (v3_2.a_2) context.c;
        ProxyState<com.belrito.base.model.PaymentConfig> state = new ProxyState<>(this);
        this.m = state;
        state.d = context.a;
        state.c = context.b;
        state.e = context.d;
        state.f = context.e;
    }

    @Override
    public Boolean M() {
        m.d.f();
        if (m.c.isNull(l.e)) {
            return null;
        }
        return m.c.getBoolean(l.e);
    }

    @Override
    public void L0(Boolean value) {
        if (m.b) {
            if (!m.e) {
                return;
            }
            ma.l_2 row = m.c;
            if (value == null) {
                row.getTable().H(l.e, row.getObjectKey(), true);
            } else {
                row.getTable().C(l.e, row.getObjectKey(), value, true);
            }
        } else {
            m.d.f();
            if (value == null) {
                m.c.setNull(l.e);
            } else {
                m.c.setBoolean(l.e, value);
            }
        }
    }

    @Override
    public String c() {
        m.d.f();
        return m.c.getString(l.f);
    }

    @Override
    public void d(String value) {
        if (m.b) {
            if (!m.e) {
                return;
            }
            ma.l_2 row = m.c;
            if (value == null) {
                row.getTable().H(l.f, row.getObjectKey(), true);
            } else {
                row.getTable().I(l.f, row.getObjectKey(), value, true);
            }
        } else {
            m.d.f();
            if (value == null) {
                m.c.setNull(l.f);
            } else {
                m.c.setString(l.f, value);
            }
        }
    }

    @Override
    public String a1() {
        m.d.f();
        return m.c.getString(l.g);
    }

    @Override
    public void q1(String value) {
        if (m.b) {
            if (!m.e) {
                return;
            }
            ma.l_2 row = m.c;
            if (value == null) {
                row.getTable().H(l.g, row.getObjectKey(), true);
            } else {
                row.getTable().I(l.g, row.getObjectKey(), value, true);
            }
        } else {
            m.d.f();
            if (value == null) {
                m.c.setNull(l.g);
            } else {
                m.c.setString(l.g, value);
            }
        }
    }

    @Override
    public String n() {
        m.d.f();
        return m.c.getString(l.h);
    }

    @Override
    public void p(String value) {
        if (m.b) {
            if (!m.e) {
                return;
            }
            ma.l_2 row = m.c;
            if (value == null) {
                row.getTable().H(l.h, row.getObjectKey(), true);
            } else {
                row.getTable().I(l.h, row.getObjectKey(), value, true);
            }
        } else {
            m.d.f();
            if (value == null) {
                m.c.setNull(l.h);
            } else {
                m.c.setString(l.h, value);
            }
        }
    }

    @Override
    public RealmList<ItemProperty> G() {
        m.d.f();
        // use the cached value if available
        if (n != null) {
            return n;
        } else {
            Class<ItemProperty> itemClass = ItemProperty.class;
            OsList osList = m.c.getModelList(l.i);
            n = new RealmList<>(itemClass, osList, m.d);
            return n;
        }
    }

    @Override
    public void Y(RealmList<ItemProperty> value) {
        int i = 0;
        if (m.b) {
            if (!m.e) {
                return;
            }
            if (m.f.contains("config")) {
                return;
            }
            // Only a list whose isManaged() is false is rebuilt. The caller's list is not modified; a new
            // one replaces it.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) m.d;
                RealmList<ItemProperty> original = value;
                value = new RealmList<ItemProperty>();
                for (ItemProperty item : original) {
                    // Items that are not proxies are added through realm.copyToRealm; nulls and existing
                    // proxies go in unchanged.
                    if (item != null && !(item instanceof ma.j_2)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Sizes decide the mode: if the current list holds 3 links and value holds 3 items, each
        // position is updated in place; if value holds 2, the list is cleared and 2 links are
        // appended.
        m.d.f();
        OsList osList = m.c.getModelList(l.i);
        if (value != null && value.size() == osList.W()) {
            // Update Mode
            int objects = value.size();
            ItemProperty linkedObject;
            for (int index = 0; index < objects;
                    index = m1_2.a(((ma.j_2) linkedObject).Mb().c, osList, index, index, 1)) {
                linkedObject = value.get(index);
                m.a(linkedObject);
            }
        } else {
            // Remove All links and Add new ones.
            osList.I();
            // A null value therefore leaves the config list empty, because it was already cleared.
            if (value == null) {
                return;
            }
            int objects = value.size();
            ItemProperty linkedObject;
            for (; i < objects;
                    i = androidx.coordinatorlayout.widget.a_2.a(((ma.j_2) linkedObject).Mb().c, osList, i, 1)) {
                linkedObject = value.get(i);
                m.a(linkedObject);
            }
        }
    }

    public static PaymentConfig Qe(Realm realm, v3_2.a_2 columnInfo, PaymentConfig object, boolean update,
            Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        if (object instanceof ma.j_2 && !b1_2.Le(object)) {
            ma.j_2 proxy = (ma.j_2) object;
            if (proxy.Mb().d != null) {
                io.realm.a_2 otherRealm = proxy.Mb().d;
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        ThreadLocal localContext = io.realm.a_2.o;
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) localContext.get();
        // The cache maps source objects to their copies, so an object reached twice, or through a
        // cycle, is copied only once.
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PaymentConfig) cachedRealmObject;
        }
        ma.j_2 cachedCopy = cache.get(object);
        PaymentConfig realmObject;
        if (cachedCopy != null) {
            realmObject = (PaymentConfig) cachedCopy;
        } else {
            Table table = realm.p.g(PaymentConfig.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.c(columnInfo.e, object.M());
            builder.L(columnInfo.f, object.c());
            builder.L(columnInfo.g, object.a1());
            builder.L(columnInfo.h, object.n());

            // Create the underlying object and cache it before setting any object/objectlist references
            UncheckedRow row = builder.O();
            io.realm.a_2.b_2 threadLocalContext = (io.realm.a_2.b_2) localContext.get();
            f1_2 schema = realm.p;
            schema.a();
            ma.c_2 ci = schema.g.a(PaymentConfig.class);
            List<String> excludeFields = Collections.emptyList();
            // These are the fields A7 reads, and they are set before the proxy is constructed.
            threadLocalContext.a = realm;
            threadLocalContext.b = row;
            threadLocalContext.c = ci;
            int i = 0;
            threadLocalContext.d = false;
            threadLocalContext.e = excludeFields;
            v3_2 realmObjectCopy = new v3_2();
            realmObject = realmObjectCopy;
            threadLocalContext.a();
            ((Map) cache).put(object, realmObject);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList configList = object.G();
            if (configList != null) {
                RealmList<ItemProperty> configRealmList = realmObjectCopy.G();
                // The fresh row's list is cleared and then refilled in source order; items already
                // in the cache are reused, and the rest are copied with q5_2.Ne using the same
                // update flag and cache.
                configRealmList.clear();
                for (; i < configList.size(); i++) {
                    ItemProperty configItem = (ItemProperty) configList.get(i);
                    ItemProperty cacheItem = (ItemProperty) cache.get(configItem);
                    if (cacheItem != null) {
                        configRealmList.add(cacheItem);
                    } else {
                        f1_2 itemSchema = realm.p;
                        itemSchema.a();
                        configRealmList.add(q5_2.Ne(realm, (q5_2.a_2) itemSchema.g.a(ItemProperty.class), configItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    public static PaymentConfig Re(PaymentConfig realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
        // Returns null for a null input or when currentDepth has passed maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ma.j_2.a_2<RealmModel> cachedObject = cache.get(realmObject);
        PaymentConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PaymentConfig();
            cache.put(realmObject, new ma.j_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (PaymentConfig) cachedObject.b;
            }
            unmanagedObject = (PaymentConfig) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((ma.j_2) realmObject).Mb().d;
        // Deep copy of status
        unmanagedObject.L0(realmObject.M());
        // Deep copy of title
        unmanagedObject.d(realmObject.c());
        // Deep copy of icon
        unmanagedObject.q1(realmObject.a1());
        // Deep copy of url
        unmanagedObject.p(realmObject.n());

        // Deep copy of config
        if (currentDepth == maxDepth) {
            unmanagedObject.Y(null);
        } else {
            RealmList managedConfigList = realmObject.G();
            RealmList<ItemProperty> unmanagedConfigList = new RealmList<>();
            // The empty list is attached first and filled afterwards, so the copy ends up holding
            // the filled list.
            unmanagedObject.Y(unmanagedConfigList);
            int nextDepth = currentDepth + 1;
            int size = managedConfigList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper through q5_2.Oe, sharing the same cache, so
                // it may come back null once past maxDepth.
                ItemProperty item = q5_2.Oe((ItemProperty) managedConfigList.get(i), nextDepth, maxDepth, cache);
                unmanagedConfigList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns a fixed text when b1_2.Me rejects this object, before any field is read.
        if (!b1_2.Me(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InstalmentConfig = proxy[");
        stringBuilder.append("{status:");
        stringBuilder.append(M() != null ? M() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(a1() != null ? a1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(n() != null ? n() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{config:");
        // config is shown only by its size, for example "RealmList<RealmMap>[3]".
        stringBuilder.append("RealmList<RealmMap>[").append(G().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> Mb() {
        return m;
    }

    @Override
    public int hashCode() {
        String realmName = m.d.i.c;
        String tableName = m.c.getTable().r();
        long rowIndex = m.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (v3_2.class != o.getClass()) return false;

        v3_2 otherConfig = (v3_2) o;

        io.realm.a_2 realm = m.d;
        io.realm.a_2 otherRealm = otherConfig.m.d;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.H() != otherRealm.H()) {
            return false;
        }
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) { return false; }

        String tableName = m.c.getTable().r();
        String otherTableName = otherConfig.m.c.getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return m.c.getObjectKey() == otherConfig.m.c.getObjectKey();
    }

}
