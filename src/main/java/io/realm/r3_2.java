/*
 * Binds a model object to one row of the ForceUpdate table, whose columns are a versions list
 * linking to RealmString objects plus the marketUrl and message strings. The nested a_2 keeps the
 * three column keys, A7 binds the proxy from the thread-local context in io.realm.a_2.o, and the
 * accessors read or write the row through those keys, with k0 caching the list wrapper in l. Ne
 * inserts a plain object and its list items into a realm, caching the new proxy before linking
 * items, while Oe builds a detached copy whose list depth is bounded by maxDepth. equals and
 * hashCode compare proxies by realm, table and object key.
 */
package io.realm;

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

@SuppressWarnings("all")
public class r3_2 extends com.belrito.base.model.ItemCollection
    implements ma.j_2 {

    /**
     * Holds the column keys read by name from the ForceUpdate schema: e is versions, f is
     * marketUrl and g is message.
     */
    public static final class a_2 extends ma.c_2 {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the three keys looked up below and the three properties declared in
            // the static block.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ForceUpdate");
            this.e = a("versions", "versions", objectSchemaInfo);
            this.f = a("marketUrl", "marketUrl", objectSchemaInfo);
            this.g = a("message", "message", objectSchemaInfo);
        }

        @Override
        public final void b(ma.c_2 rawSrc, ma.c_2 rawDst) {
            final r3_2.a_2 src = (r3_2.a_2) rawSrc;
            final r3_2.a_2 dst = (r3_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Column keys for the bound row, taken from the context in A7.
     */
    public r3_2.a_2 j;
    /**
     * Binding state: d holds the realm, c the row, e the context's d flag and f the field-name
     * list that g1 checks.
     */
    public ProxyState<com.belrito.base.model.ItemCollection> k;
    /**
     * Cached wrapper of the versions list, created on the first k0 call and reused afterwards.
     */
    public RealmList<com.belrito.base.model.CodeOnlyModel> l;

    public r3_2() {
        k.b();
    }

    @Override
    public void A7() {
        if (k != null) {
            return;
        }
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        this.j = (r3_2.a_2) context.c;
        ProxyState<com.belrito.base.model.ItemCollection> state = new ProxyState<>(this);
        this.k = state;
        state.d = context.a;
        state.c = context.b;
        state.e = context.d;
        state.f = context.e;
    }

    @Override
    public String C() {
        k.d.f();
        return k.c.getString(j.g);
    }

    @Override
    public void Db(String value) {
        ProxyState<com.belrito.base.model.ItemCollection> proxyState = this.k;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().H(j.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(j.f, row.getObjectKey(), value, true);
            return;
        }
        proxyState.d.f();
        if (value == null) {
            this.k.c.setNull(j.f);
            return;
        }
        this.k.c.setString(j.f, value);
    }

    @Override
    public void F(String value) {
        ProxyState<com.belrito.base.model.ItemCollection> proxyState = this.k;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().H(j.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(j.g, row.getObjectKey(), value, true);
            return;
        }
        proxyState.d.f();
        if (value == null) {
            this.k.c.setNull(j.g);
            return;
        }
        this.k.c.setString(j.g, value);
    }

    @Override
    public ProxyState<?> Mb() {
        return k;
    }

    @Override
    public String ce() {
        k.d.f();
        return k.c.getString(j.f);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || r3_2.class != o.getClass()) return false;
        r3_2 other = (r3_2) o;

        // Realm objects are only equal if they point to the same Realm instance and the same row in the Realm.
        io.realm.a_2 myBaseRealm = k.d;
        io.realm.a_2 otherBaseRealm = other.k.d;
        String myRealmPath = myBaseRealm.i.c;
        String otherRealmPath = otherBaseRealm.i.c;
        // Null-safe comparison, so two null strings count as equal.
        if (myRealmPath == null ? otherRealmPath != null : !myRealmPath.equals(otherRealmPath)) {
            return false;
        }
        if (myBaseRealm.H() != otherBaseRealm.H()) {
            return false;
        }
        if (!myBaseRealm.k.getVersionID().equals(otherBaseRealm.k.getVersionID())) {
            return false;
        }
        String tableName = k.c.getTable().r();
        String otherTableName = other.k.c.getTable().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        return k.c.getObjectKey() == other.k.c.getObjectKey();
    }

    @Override
    public void g1(RealmList<com.belrito.base.model.CodeOnlyModel> value) {
        ProxyState<com.belrito.base.model.ItemCollection> proxyState = this.k;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("versions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // Copy unmanaged items into the Realm before linking them
                Realm realm = (Realm) this.k.d;
                RealmList<com.belrito.base.model.CodeOnlyModel> managedItems = new RealmList<>();
                for (com.belrito.base.model.CodeOnlyModel item : value) {
                    if (item != null && !(item instanceof ma.j_2)) {
                        managedItems.add(realm.copyToRealm(item));
                        continue;
                    }
                    managedItems.add(item);
                }
                value = managedItems;
            }
        }

        this.k.d.f();
        OsList modelList = this.k.c.getModelList(j.e);
        int i = 0;
        // When the new list has as many items as the stored one, each position is written in place
        // without calling I(). k.a is called on each item, and the loop index takes the value that
        // m1_2.a returns.
        if (value != null && value.size() == modelList.W()) {
            // For lists of equal lengths, set each element directly
            int size = value.size();
            while (i < size) {
                com.belrito.base.model.CodeOnlyModel linkedObject = value.get(i);
                this.k.a(linkedObject);
                i = m1_2.a(((ma.j_2) linkedObject).Mb().c, modelList, i, i, 1);
            }
        } else {
            // When the lengths differ or the value is null, I() runs on the stored list first, and
            // a null value ends the method there. Otherwise each item goes through k.a and is then
            // passed with its row to the coordinatorlayout helper, whose return value becomes the
            // next index.
            modelList.I();
            if (value == null) {
                return;
            }
            int size = value.size();
            while (i < size) {
                com.belrito.base.model.CodeOnlyModel linkedObject = value.get(i);
                this.k.a(linkedObject);
                i = androidx.coordinatorlayout.widget.a_2.a(((ma.j_2) linkedObject).Mb().c, modelList, i, 1);
            }
        }
    }

    @Override
    public int hashCode() {
        String realmName = k.d.i.c;
        String tableName = k.c.getTable().r();
        long objKey = this.k.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for key 2^32 + 1
        // this gives 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public RealmList<com.belrito.base.model.CodeOnlyModel> k0() {
        k.d.f();
        // use the cached value if available
        RealmList<com.belrito.base.model.CodeOnlyModel> versionsList = l;
        if (versionsList != null) {
            return versionsList;
        }
        OsList osList = k.c.getModelList(j.e);
        return l = new RealmList<>(com.belrito.base.model.CodeOnlyModel.class, osList, k.d);
    }

    public static com.belrito.base.model.ItemCollection Oe(com.belrito.base.model.ItemCollection realmSource, int currentDepth, int maxDepth, Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
        // Builds a detached ItemCollection, or null for a null source or when currentDepth is
        // above maxDepth. The cache keeps one copy per source and refills it only when the source
        // is met at a shallower depth than before.
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }
        ma.j_2.a_2 cachedObject = cache.get(realmSource);
        com.belrito.base.model.ItemCollection unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.belrito.base.model.ItemCollection();
            cache.put(realmSource, new ma.j_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.belrito.base.model.ItemCollection) cachedObject.b;
            }
            unmanagedObject = (com.belrito.base.model.ItemCollection) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((ma.j_2) realmSource).Mb().d;
        // At maxDepth the versions links are not followed and the copy gets a null list, so with
        // maxDepth 0 a top-level object keeps marketUrl and message but has no versions. Below
        // maxDepth, each item is copied by s5_2.Oe at currentDepth + 1 into a new list that is
        // handed to g1.
        if (currentDepth == maxDepth) {
            unmanagedObject.g1(null);
        } else {
            RealmList managedVersionsList = realmSource.k0();
            RealmList<com.belrito.base.model.CodeOnlyModel> unmanagedVersionsList = new RealmList<>();
            unmanagedObject.g1(unmanagedVersionsList);
            int nextDepth = currentDepth + 1;
            int size = managedVersionsList.size();
            for (int i = 0; i < size; i++) {
                com.belrito.base.model.CodeOnlyModel item = s5_2.Oe((com.belrito.base.model.CodeOnlyModel) managedVersionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedVersionsList.add(item);
            }
        }
        unmanagedObject.Db(realmSource.ce());
        unmanagedObject.F(realmSource.C());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!b1_2.Me(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ForceUpdate = proxy[");
        stringBuilder.append("{versions:");
        stringBuilder.append("RealmList<RealmString>[");
        stringBuilder.append(k0().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketUrl:");
        androidx.room.a_2.a(stringBuilder, ce() != null ? ce() : "null", "}", ",", "{message:");
        return android.support.v4.media.e_2.b(stringBuilder, C() != null ? C() : "null", "}", "]");
    }

    public static com.belrito.base.model.ItemCollection Ne(Realm realm, r3_2.a_2 columnInfo, com.belrito.base.model.ItemCollection object, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // Inserts a copy of object into realm. An object bound to a realm with another h value
        // throws, and one bound to a realm with the same i.c string comes back unchanged. No
        // existing row is looked up, so update is only passed on to s5_2.Ne for list items.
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
        ThreadLocal localContexts = io.realm.a_2.o;
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) localContexts.get();
        ma.j_2 cachedRealmObject = cache.get(object);
        // A source already copied in this pass returns its proxy, so repeated references share one
        // row.
        if (cachedRealmObject != null) {
            return (com.belrito.base.model.ItemCollection) cachedRealmObject;
        }

        com.belrito.base.model.ItemCollection realmObject;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (com.belrito.base.model.ItemCollection) cachedRealmObject;
        } else {
            Table table = realm.p.g(com.belrito.base.model.ItemCollection.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.L(columnInfo.f, object.ce());
            builder.L(columnInfo.g, object.C());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = builder.O();
            io.realm.a_2.b_2 rowContext = (io.realm.a_2.b_2) localContexts.get();
            f1_2 schema = realm.p;
            schema.a();
            ma.c_2 rowColumnInfo = schema.g.a(com.belrito.base.model.ItemCollection.class);
            List<String> excludeFields = Collections.emptyList();
            rowContext.a = realm;
            rowContext.b = row;
            rowContext.c = rowColumnInfo;
            rowContext.d = false;
            rowContext.e = excludeFields;
            r3_2 realmObjectCopy = new r3_2();
            realmObject = realmObjectCopy;
            rowContext.a();
            ((Map) cache).put(object, realmObject);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList versionsList = object.k0();
            if (versionsList != null) {
                RealmList<com.belrito.base.model.CodeOnlyModel> versionsManagedList = realmObjectCopy.k0();
                versionsManagedList.clear();
                for (int i = 0; i < versionsList.size(); i++) {
                    com.belrito.base.model.CodeOnlyModel versionsItem = (com.belrito.base.model.CodeOnlyModel) versionsList.get(i);
                    com.belrito.base.model.CodeOnlyModel cacheVersions = (com.belrito.base.model.CodeOnlyModel) cache.get(versionsItem);
                    if (cacheVersions != null) {
                        versionsManagedList.add(cacheVersions);
                    } else {
                        f1_2 itemSchema = realm.p;
                        itemSchema.a();
                        versionsManagedList.add(s5_2.Ne(realm, (s5_2.a_2) itemSchema.g.a(com.belrito.base.model.CodeOnlyModel.class), versionsItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Schema of the ForceUpdate table, built once at class load.
     */
    public static final OsObjectSchemaInfo m;

    static {
        long[] properties = new long[3];
        long[] computedProperties = new long[0];
        // versions is a LIST link whose target class name is RealmString, the same name toString
        // prints. marketUrl and message are plain STRING columns, and no property passes the
        // primary-key flag.
        properties[0] = Property.nativeCreatePersistedLinkProperty("versions", "", Property.a(RealmFieldType.LIST, false), "RealmString");
        RealmFieldType stringType = RealmFieldType.STRING;
        properties[1] = Property.nativeCreatePersistedProperty("marketUrl", "", Property.a(stringType, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("message", "", Property.a(stringType, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ForceUpdate", false, null);
        OsObjectSchemaInfo.a(info.a, properties, computedProperties);
        m = info;
    }

}
