/*
 * Maps a company-response record onto a native table with four columns: an integer primary key, a
 * theme string, a list of linked options and one linked preference object. Getters and setters
 * read and write through the row and realm held in proxyState, using the column keys resolved by
 * the nested a_2 class. A7 must fill proxyState and columnInfo from the thread-local object
 * context before any accessor runs. copyOrUpdate fills that context, builds the proxy, then copies
 * the list and link children recursively. The shared cache map makes each source object yield one
 * managed copy.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.belrito.base.model.CompanyResponse;
import com.belrito.base.model.ProductOption;
import com.belrito.base.model.RecordEntry;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class p2_2 extends CompanyResponse
    implements ma.j_2 {

    // Registers the native properties of the "CompanyResponse" table.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Four slots, one per column registered below; no computed properties are declared, so the
        // second array stays empty.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // The first boolean flag is set only here, marking companyResponseID as the primary key;
        // setCompanyResponseID refuses later changes to it.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("companyResponseID", "",
                Property.a(RealmFieldType.INTEGER, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("theme", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        // The link targets are named by table ("Culture", "PreferenceHolder"), and toString prints
        // these same names rather than the Java types ProductOption and RecordEntry.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("cultures", "",
                Property.a(RealmFieldType.LIST, false), "Culture");
        persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("preferences", "",
                Property.a(RealmFieldType.OBJECT, false), "PreferenceHolder");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "CompanyResponse", false, null);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Built once when the class loads, so the native properties are created a single time and
     * shared by every proxy.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table; A7 sets them from the object context, and each accessor passes
     * them to the row.
     */
    public p2_2.a_2 columnInfo;
    public ProxyState<CompanyResponse> proxyState;
    /**
     * Holds the lazily built list wrapper so that getCultures returns the same instance on every
     * call.
     */
    public RealmList<ProductOption> cultures;

    public p2_2() {
        proxyState.b();
    }

    @Override
    public void A7() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        columnInfo = (p2_2.a_2) context.c;
        proxyState = new ProxyState<CompanyResponse>(this);
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    @Override
    public int getCompanyResponseID() {
        // Runs the realm's f() check before every read, as each getter here does.
        proxyState.d.f();
        return (int) proxyState.c.getLong(columnInfo.companyResponseIDIndex);
    }

    @Override
    public void setCompanyResponseID(int value) {
        // A value given while the object is still under construction is ignored.
        if (proxyState.b) {
            return;

        }

        // Reached only when proxyState.b is false; changing the primary key of an existing row
        // always raises this error.
        throw com.google.crypto.tink.internal.w_2.a(proxyState.d,
                "Primary key field 'companyResponseID' cannot be changed after object was created.");
    }

    @Override
    public String getTheme() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.themeIndex);
    }

    @Override
    public void setTheme(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;

            }

            final ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.themeIndex, row.getObjectKey(), true);

            } else {
                row.getTable().I(columnInfo.themeIndex, row.getObjectKey(), value, true);

            }

        } else {
            proxyState.d.f();
            if (value == null) {
                proxyState.c.setNull(columnInfo.themeIndex);

            } else {
                proxyState.c.setString(columnInfo.themeIndex, value);

            }

        }

    }

    @Override
    public RealmList<ProductOption> getCultures() {
        proxyState.d.f();
        if (cultures != null) {
            return cultures;

        }

        Class cultureClass = ProductOption.class;
        cultures = new RealmList<ProductOption>(cultureClass, proxyState.c.getModelList(columnInfo.culturesIndex), proxyState.d);
        return cultures;
    }

    @Override
    public void setCultures(RealmList<ProductOption> value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;

            }

            if (proxyState.f.contains("cultures")) {
                return;

            }

            // Builds a new list from the given one. Items that are not j_2 proxies are copied with
            // copyToRealmOrUpdate, while proxies and null entries are added unchanged. For
            // example, [unmanaged A, proxy B] becomes [copy of A, B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.d;
                final RealmList<ProductOption> original = value;
                value = new RealmList<ProductOption>();
                for (ProductOption item : original) {
                    if (item != null && !(item instanceof ma.j_2)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    value.add(item);
                }
            }

        }

        // Both paths reach this point, so the list is always written through the row's native
        // model list.
        proxyState.d.f();
        OsList modelList = proxyState.c.getModelList(columnInfo.culturesIndex);
        // When the sizes match, each position is handled in place. Otherwise, including when value
        // is null, the other branch runs and returns after I() if value is null.
        if (value != null && value.size() == modelList.W()) {
            int objects = value.size();
            ProductOption linkedObject;
            // The loop index is advanced by the helper call, which receives the linked object's
            // row, the native list and the current index.
            for (int i = 0; i < objects; i = m1_2.a(((ma.j_2) linkedObject).Mb().c, modelList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }

        } else {
            modelList.I();
            if (value == null) {
                return;
            }

            int objects = value.size();
            ProductOption linkedObject;
            for (int i = 0; i < objects; i = androidx.coordinatorlayout.widget.a_2.a(((ma.j_2) linkedObject).Mb().c, modelList, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }

        }

    }

    @Override
    public RecordEntry getPreferences() {
        proxyState.d.f();
        if (proxyState.c.isNullLink(columnInfo.preferencesIndex)) {
            return null;

        }

        return proxyState.d.j(RecordEntry.class, proxyState.c.getLink(columnInfo.preferencesIndex), false, Collections.emptyList());
    }

    @Override
    public void setPreferences(RecordEntry value) {
        ProxyState<CompanyResponse> proxyState = this.proxyState;
        final BaseRealm realm = proxyState.d;
        final Realm realm$realm = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;

            }

            if (proxyState.f.contains("preferences")) {
                return;

            }

            // A value that is not already a j_2 proxy is first copied into this realm, so that it
            // has a row whose object key can be linked.
            if (value != null && !(value instanceof ma.j_2)) {
                value = realm$realm.copyToRealmOrUpdate(value);
            }

            ProxyState<CompanyResponse> proxyState2 = this.proxyState;
            final ma.l_2 row = proxyState2.c;
            if (value == null) {
                row.nullifyLink(columnInfo.preferencesIndex);

            } else {
                proxyState2.a(value);
                final ma.l_2 row2 = ((ma.j_2) value).Mb().c;
                // Writes the link through the table using both rows' object keys, rather than
                // through setLink as the other branch does.
                row.getTable().F(columnInfo.preferencesIndex, row.getObjectKey(), row2.getObjectKey(), true);

            }

        } else {
            realm.f();
            if (value == null) {
                proxyState.c.nullifyLink(columnInfo.preferencesIndex);

            } else {
                this.proxyState.a(value);
                proxyState.c.setLink(columnInfo.preferencesIndex, ((ma.j_2) value).Mb().c.getObjectKey());

            }

        }

    }

    /**
     * Returns a managed CompanyResponse for the given object, reusing an existing proxy, a cached
     * copy or a row found by primary key when possible. The cache maps each source object to its
     * managed result for the whole recursive copy.
     */
    public static CompanyResponse copyOrUpdate(Realm realm, p2_2.a_2 columnInfo, CompanyResponse object, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // Already-managed objects are returned unchanged only when they belong to a realm whose h
        // matches and whose path (i.c) is equal; an h mismatch throws instead.
        if (object instanceof ma.j_2 && !RealmObject.Le(object)) {
            final ma.j_2 cachedRealmObject = (ma.j_2) object;
            if (cachedRealmObject.Mb().d != null) {
                final BaseRealm otherRealm = cachedRealmObject.Mb().d;
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        // A source object seen earlier in this copy returns its existing managed result, which
        // also stops the recursion on repeated references.
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CompanyResponse) cachedRealmObject;

        }

        boolean canUpdate = update;
        CompanyResponse realmObject = null;
        if (canUpdate) {
            Table table = realm.p.g(CompanyResponse.class);
            long companyResponseIDIndex = columnInfo.companyResponseIDIndex;
            // Looks up the row holding this primary key; for example, ID 42 with no matching row
            // gives -1, and the object is then inserted as new.
            long pkColumnKey = table.h(companyResponseIDIndex, object.getCompanyResponseID());
            // -1 means no row holds this primary key yet
            if (pkColumnKey != -1L) {
                // The context must be filled before the proxy is constructed, because A7 reads it.
                // The a() call in finally runs even if construction throws.
                try {
                    objectContext.a = realm;
                    objectContext.b = table.t(pkColumnKey);
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = Collections.emptyList();
                    realmObject = new p2_2();
                    cache.put(object, (ma.j_2) realmObject);

                } finally {
                    objectContext.a();
                }

            } else {
                canUpdate = false;
            }
        }

        // Update path: the builder rewrites every column of the existing row, and list items and
        // the link are copied recursively with update forced to true.
        if (canUpdate) {
            Table table = realm.p.g(CompanyResponse.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.m(columnInfo.companyResponseIDIndex, object.getCompanyResponseID());
            builder.L(columnInfo.themeIndex, object.getTheme());
            RealmList<ProductOption> culturesList = object.getCultures();
            if (culturesList != null) {
                RealmList<ProductOption> managedculturesList = new RealmList<ProductOption>();
                for (int i = 0; i < culturesList.size(); i++) {
                    ProductOption culturesItem = culturesList.get(i);
                    ProductOption cachecultures = (ProductOption) cache.get(culturesItem);
                    if (cachecultures != null) {
                        managedculturesList.add(cachecultures);

                    } else {
                        RealmSchema culturesSchema = realm.p;
                        culturesSchema.a();
                        managedculturesList.add(v2_2.copyOrUpdate(realm, (v2_2.a_2) culturesSchema.g.a(ProductOption.class), culturesItem, true, cache, flags));
                    }

                }

                builder.I(columnInfo.culturesIndex, managedculturesList);

            } else {
                // A null source list is passed to the helper with the cultures column key instead
                // of an empty list.
                n1_2.a(builder, columnInfo.culturesIndex);
            }

            RecordEntry preferences = object.getPreferences();
            if (preferences == null) {
                // A null preference is passed to the builder's w() for the link column.
                builder.w(columnInfo.preferencesIndex);

            } else {
                RecordEntry cachepreferences = (RecordEntry) cache.get(preferences);
                if (cachepreferences != null) {
                    builder.H(columnInfo.preferencesIndex, cachepreferences);

                } else {
                    long preferencesIndex = columnInfo.preferencesIndex;
                    RealmSchema preferencesSchema = realm.p;
                    preferencesSchema.a();
                    builder.H(preferencesIndex, g5_2.copyOrUpdate(realm, (g5_2.a_2) preferencesSchema.g.a(RecordEntry.class), preferences, true, cache, flags));
                }

            }

            builder.T();
            return realmObject;

        } else {
            // Repeats the cache check before inserting, since the earlier update attempt may have
            // changed the cache.
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (CompanyResponse) cachedRealmObject;

            }

            Table table = realm.p.g(CompanyResponse.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.m(columnInfo.companyResponseIDIndex, object.getCompanyResponseID());
            builder.L(columnInfo.themeIndex, object.getTheme());
            // Insert path: the builder writes only the scalar columns, and the list and link are
            // filled through the new proxy's own accessors after it exists.
            UncheckedRow row = builder.O();
            final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
            RealmSchema copySchema = realm.p;
            copySchema.a();
            ma.c_2 copyColumnInfo = copySchema.g.a(CompanyResponse.class);
            copyContext.a = realm;
            copyContext.b = row;
            copyContext.c = copyColumnInfo;
            copyContext.d = false;
            copyContext.e = Collections.emptyList();
            p2_2 realmObjectCopy = new p2_2();
            copyContext.a();
            // The new copy is cached before its children are copied, so a child linking back to
            // this object finds the copy instead of recursing again.
            cache.put(object, realmObjectCopy);
            RealmList<ProductOption> culturesList = object.getCultures();
            if (culturesList != null) {
                RealmList<ProductOption> culturesRealmList = realmObjectCopy.getCultures();
                culturesRealmList.clear();
                for (int i = 0; i < culturesList.size(); i++) {
                    ProductOption culturesItem = culturesList.get(i);
                    ProductOption cachecultures = (ProductOption) cache.get(culturesItem);
                    if (cachecultures != null) {
                        culturesRealmList.add(cachecultures);

                    } else {
                        RealmSchema culturesSchema = realm.p;
                        culturesSchema.a();
                        // Unlike the update path, children are copied using the caller's update
                        // flag.
                        culturesRealmList.add(v2_2.copyOrUpdate(realm, (v2_2.a_2) culturesSchema.g.a(ProductOption.class), culturesItem, update, cache, flags));
                    }

                }

            }

            RecordEntry preferences = object.getPreferences();
            if (preferences == null) {
                realmObjectCopy.setPreferences(null);

            } else {
                RecordEntry cachepreferences = (RecordEntry) cache.get(preferences);
                if (cachepreferences != null) {
                    realmObjectCopy.setPreferences(cachepreferences);

                } else {
                    RealmSchema preferencesSchema = realm.p;
                    preferencesSchema.a();
                    realmObjectCopy.setPreferences(g5_2.copyOrUpdate(realm, (g5_2.a_2) preferencesSchema.g.a(RecordEntry.class), preferences, update, cache, flags));
                }

            }

            return realmObjectCopy;
        }

    }

    @Override
    public ProxyState<?> Mb() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObject.Me(this)) {
            return "Invalid object";

        }

        java.lang.StringBuilder stringBuilder = android.support.v4.media.g_2.b("CompanyResponse = proxy[", "{companyResponseID:");
        stringBuilder.append(getCompanyResponseID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theme:");
        androidx.room.a_2.a(stringBuilder, getTheme() != null ? getTheme() : "null", "}", ",", "{cultures:");
        stringBuilder.append("RealmList<Culture>[").append(getCultures().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preferences:");
        return android.support.v4.media.e_2.b(stringBuilder, getPreferences() != null ? "PreferenceHolder" : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.d.i.c;
        String tableName = proxyState.c.getTable().r();
        long objectKey = proxyState.c.getObjectKey();
        int hashCode = 17;
        hashCode = 31 * hashCode + (realmName != null ? realmName.hashCode() : 0);
        hashCode = 31 * hashCode + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for key 2^32+5 the XOR with its upper half (1) gives
        // 2^32+4, which casts to 4.
        hashCode = 31 * hashCode + (int) (objectKey ^ (objectKey >>> 32
                                       ));
        return hashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;

        }

        if (o == null) {
            return false;

        }

        // Uses an exact class match, so a subclass instance is never equal to this proxy.
        if (p2_2.class != o.getClass()) {
            return false;

        }

        p2_2 aCompanyResponse = (p2_2) o;
        final BaseRealm currentRealm = proxyState.d;
        final BaseRealm otherRealm = aCompanyResponse.proxyState.d;
        String path = currentRealm.i.c;
        String otherPath = otherRealm.i.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;

        }

        // This check and the version ID check below mean that proxies for the same row from realms
        // that differ in these respects compare unequal.
        if (currentRealm.H() != otherRealm.H()) {
            return false;

        }

        if (!currentRealm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;

        }

        String tableName = proxyState.c.getTable().r();
        String otherTableName = aCompanyResponse.proxyState.c.getTable().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;

        }

        if (proxyState.c.getObjectKey() != aCompanyResponse.proxyState.c.getObjectKey()) {
            return false;

        }

        return true;
    }

    /**
     * Resolves the column key of each of the four properties from the table schema by name, once
     * per schema.
     */
    public static final class a_2 extends ma.c_2 {
        public long companyResponseIDIndex;
        public long themeIndex;
        public long culturesIndex;
        public long preferencesIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 4 matches the four columns assigned below.
            super(4, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CompanyResponse");
            this.companyResponseIDIndex = a("companyResponseID", "companyResponseID", objectSchemaInfo);
            this.themeIndex = a("theme", "theme", objectSchemaInfo);
            this.culturesIndex = a("cultures", "cultures", objectSchemaInfo);
            this.preferencesIndex = a("preferences", "preferences", objectSchemaInfo);
        }

        @Override
        public final void b(ma.c_2 src, ma.c_2 dst) {
            final p2_2.a_2 srcInfo = (p2_2.a_2) src;
            final p2_2.a_2 dstInfo = (p2_2.a_2) dst;
            dstInfo.companyResponseIDIndex = srcInfo.companyResponseIDIndex;
            dstInfo.themeIndex = srcInfo.themeIndex;
            dstInfo.culturesIndex = srcInfo.culturesIndex;
            dstInfo.preferencesIndex = srcInfo.preferencesIndex;
        }

    }

}
