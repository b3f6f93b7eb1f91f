/*
 * Backs a managed Integration with a row of the "Integration" table: a string primary key id, a
 * list of links called config, and a string categoryKey. copyOrUpdate looks up an existing row by
 * id when update is requested. If one is found, it binds a proxy to that row and hands every
 * source field to a builder. Otherwise it inserts a row holding only id and categoryKey, builds
 * the proxy, and then fills config element by element through the proxy's own list. List elements
 * are copied through RealmMapProxy.copyOrUpdate unless the shared cache already holds them.
 * configRealmList keeps one managed list wrapper for each proxy.
 */
package io.realm;

import com.belrito.base.model.Integration;
import com.belrito.base.model.ItemProperty;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import realmproxy.ColumnInfo;
import realmproxy.Row;
import realmproxy.RealmObjectProxy;

public class IntegrationRealmProxy extends Integration
    implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public IntegrationColumnInfo columnInfo;
    public ProxyState<Integration> proxyState;
    /**
     * Filled on the first realmGet$config call and returned by every later call.
     */
    public RealmList<ItemProperty> configRealmList;

    @SuppressWarnings("all")
    public static final class IntegrationColumnInfo extends ColumnInfo {
        public long idIndex;
        public long configIndex;
        public long categoryKeyIndex;

        public IntegrationColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Integration");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.configIndex = addColumnDetails("config", "config", objectSchemaInfo);
            this.categoryKeyIndex = addColumnDetails("categoryKey", "categoryKey", objectSchemaInfo);
        }

        @SuppressWarnings("all")
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be IntegrationColumnInfo, or the casts throw ClassCastException.
            final IntegrationColumnInfo src2 = (IntegrationColumnInfo) src;
            final IntegrationColumnInfo dst2 = (IntegrationColumnInfo) dst;
            dst2.idIndex = src2.idIndex;
            dst2.configIndex = src2.configIndex;
            dst2.categoryKeyIndex = src2.categoryKeyIndex;
        }
    }

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException.
     */
    public IntegrationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Schema of the "Integration" class: string primary key "id", a list of "RealmMap" links and a string.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // id differs from categoryKey only in the first boolean after the type, which is true
        // here.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.STRING, false), true, false);
        // A list of links whose target class is named "RealmMap".
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("config", "", Property.a(RealmFieldType.LIST, false), "RealmMap");
        persistedProperties[2] = Property.nativeCreatePersistedProperty("categoryKey", "", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Integration", false, null);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Returns the source unchanged if it is an unfrozen proxy of a Realm with the same canonical
     * path. A proxy from another thread's Realm raises IllegalArgumentException. A source already
     * copied in this pass returns its cached proxy.
     */
    public static Integration copyOrUpdate(Realm realm, IntegrationColumnInfo columnInfo, Integration object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext baseRealmLocalContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Integration) cachedRealmObject;
        }

        Integration realmObject = null;
        // canUpdate can only be true when update is true. It is cleared when no row has the id,
        // which sends the call down the insert path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(Integration.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id and a non-null id use separate lookups. Either one yields Table.NO_MATCH
            // when no row has that key.
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally block clears the shared context even if building the proxy throws.
                try {
                    UncheckedRow row = table.t(rowIndex);
                    baseRealmLocalContext.realm = realm;
                    baseRealmLocalContext.row = row;
                    baseRealmLocalContext.columnInfo = columnInfo;
                    baseRealmLocalContext.acceptDefaultValue = false;
                    baseRealmLocalContext.excludeFields = Collections.<String> emptyList();
                    realmObject = new IntegrationRealmProxy();
                    // The proxy is cached before the list elements are copied below.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    baseRealmLocalContext.clear();
                }
            }
        } else {
            realmObject = (Integration) cache.get(object);
            if (realmObject != null) {
                return realmObject;
            }
        }
        // Update path: the row already exists and realmObject is bound to it.
        if (canUpdate) {
            Table table = realm.schema.getTable(Integration.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.L(columnInfo.idIndex, object.realmGet$id());

            // For each element, a cached copy is reused. Otherwise the element is copied with
            // update passed as true, which matches this branch because canUpdate implies update.
            RealmList<ItemProperty> configList = object.realmGet$config();
            if (configList != null) {
                RealmList<ItemProperty> configManagedCopy = new RealmList<ItemProperty>();
                for (int i = 0; i < configList.size(); i++) {
                    ItemProperty configItem = configList.get(i);
                    ItemProperty cacheitem = (ItemProperty) cache.get(configItem);
                    if (cacheitem != null) {
                        configManagedCopy.add(cacheitem);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.a();
                        ColumnInfo classColumnInfo = schema.g.a(ItemProperty.class);
                        configManagedCopy.add(RealmMapProxy.copyOrUpdate(realm, (RealmMapProxy.RealmMapColumnInfo) classColumnInfo, configItem, true, cache, flags));
                    }
                }
                builder.I(columnInfo.configIndex, configManagedCopy);
            } else {
                // A null source list is handed to the builder as an empty RealmList, not as null.
                builder.I(columnInfo.configIndex, new RealmList<ItemProperty>());
            }

            builder.L(columnInfo.categoryKeyIndex, object.realmGet$categoryKey());

            builder.T();
            // Returns the proxy bound to the existing row found by id.
            return realmObject;
        }

        // Insert path: only id and categoryKey go through the builder. config is filled after the
        // proxy exists, through its managed list.
        Integration realmObjectSource = object;
        Table table = realm.schema.getTable(Integration.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.L(columnInfo.idIndex, realmObjectSource.realmGet$id());

        builder.L(columnInfo.categoryKeyIndex, realmObjectSource.realmGet$categoryKey());

        UncheckedRow row = builder.O();
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        schema.a();
        ColumnInfo classColumnInfo = schema.g.a(Integration.class);
        context.realm = realm;
        context.row = row;
        // The column info used for the new proxy comes from the schema, not from the columnInfo
        // parameter.
        context.columnInfo = classColumnInfo;
        context.acceptDefaultValue = false;
        context.excludeFields = Collections.<String> emptyList();
        realmObject = new IntegrationRealmProxy();
        context.clear();
        // Cached before config is filled, so cache lookups made while the list is copied can
        // already find this object.
        cache.put(object, (RealmObjectProxy) realmObject);

        // RealmList<ItemProperty> configRealmList -> RealmList<ItemProperty>
        RealmList<ItemProperty> configRealmList = realmObjectSource.realmGet$config();
        // A null source list leaves the new row's list as it is. Otherwise each element comes from
        // the cache or from RealmMapProxy.copyOrUpdate with the caller's update flag.
        if (configRealmList != null) {
            RealmList<ItemProperty> config = realmObject.realmGet$config();
            // Cleared first so the list ends up holding exactly the source elements, in source
            // order.
            config.clear();
            for (int i = 0; i < configRealmList.size(); i++) {
                ItemProperty configItem = configRealmList.get(i);
                ItemProperty cacheitem = (ItemProperty) cache.get(configItem);
                if (cacheitem != null) {
                    config.add(cacheitem);
                } else {
                    RealmSchema schema1 = realm.schema;
                    schema1.a();
                    ColumnInfo classColumnInfo1 = schema1.g.a(ItemProperty.class);
                    config.add(RealmMapProxy.copyOrUpdate(realm, (RealmMapProxy.RealmMapColumnInfo) classColumnInfo1, configItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Only the first call has any effect, because later calls find proxyState already set.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (IntegrationColumnInfo) context.columnInfo;
        proxyState = new ProxyState<Integration>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        // Checks the Realm is valid before reading the primary key column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String str) {
        if (proxyState.underConstruction) {
            // Primary key values given while the object is being constructed are ignored.
        } else {
            // This is primary key, and we can't change primary key now.
            proxyState.realm.checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ItemProperty> realmGet$config() {
        // The first call wraps the row's OsList in a RealmList and keeps it. Later calls return
        // that same instance.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (configRealmList != null) {
            return configRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.configIndex);
            configRealmList = new RealmList<ItemProperty>(ItemProperty.class, osList, proxyState.realm);
            return configRealmList;
        }
    }

    @Override
    public void realmSet$config(RealmList<ItemProperty> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("config")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<ItemProperty> original = value;
                value = new RealmList<ItemProperty>();
                for (ItemProperty item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.configIndex);
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.W()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element goes through checkValidObject before its row is used. i advances
                // only through the value returned by the call below, because the for header has no
                // increment.
                proxyState.checkValidObject(linkedObject);
                i = m1_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            osList.I();
            // A null value returns here, so the loop below never runs.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element is validated before its row is used. Here too, i is taken from the
                // call's result.
                proxyState.checkValidObject(linkedObject);
                i = androidx.coordinatorlayout.widget.a_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    @Override
    public String realmGet$categoryKey() {
        // Checks the Realm is valid before reading the categoryKey column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.categoryKeyIndex);
    }

    @Override
    public void realmSet$categoryKey(String str) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (str == null) {
                row.getTable().H(columnInfo.categoryKeyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.categoryKeyIndex, row.getObjectKey(), str, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                proxyState.row.setNull(columnInfo.categoryKeyIndex);
            } else {
                proxyState.row.setString(columnInfo.categoryKeyIndex, str);
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Integration = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{config:");
        stringBuilder.append("RealmList<RealmMap>[").append(realmGet$config().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryKey:");
        stringBuilder.append(realmGet$categoryKey() != null ? realmGet$categoryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
