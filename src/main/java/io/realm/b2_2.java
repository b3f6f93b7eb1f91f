/*
 * Maps the "CartWidget" stored class onto the PageSetting model: a static schema block declares
 * its three properties, column info resolves their column keys, and the proxy reads and writes a
 * backing row through a ProxyState. Ne copies an unmanaged PageSetting into a realm, recursing
 * into the linked config and section list through their own proxy classes. Oe does the reverse,
 * building an unmanaged copy down to a depth limit. Both use a shared identity cache, so an object
 * reached twice maps to one copy.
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

import com.belrito.base.model.FlagHolder;
import com.belrito.base.model.PageSetting;
import com.belrito.base.model.SwitchSetting;

public class b2_2 extends PageSetting implements ma.j_2 {

    /**
     * Schema of the "CartWidget" class, built once in the static block below.
     */
    public static final OsObjectSchemaInfo m;

    /**
     * Column keys for this class (e = isActive, f = cartWidgetConfig, g = cartWidgetSections),
     * taken from the thread-local context in A7.
     */
    public b2_2.a_2 j;
    /**
     * Cached managed view of the section list, created on the first getCartWidgetSections call and
     * reused after that.
     */
    public RealmList<SwitchSetting> l;
    public ProxyState<PageSetting> k;

    static {
        // Three persisted properties: a boolean, a single link to CartWidgetConfig and a list of
        // links to CartWidgetSections; there are no computed properties.
        long[] properties = new long[3];
        long[] computedProperties = new long[0];
        properties[0] = Property.nativeCreatePersistedProperty("isActive", "", Property.a(RealmFieldType.BOOLEAN, true),
                false, false);
        properties[1] = Property.nativeCreatePersistedLinkProperty("cartWidgetConfig", "",
                Property.a(RealmFieldType.OBJECT, false), "CartWidgetConfig");
        properties[2] = Property.nativeCreatePersistedLinkProperty("cartWidgetSections", "",
                Property.a(RealmFieldType.LIST, false), "CartWidgetSections");
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "CartWidget", false, null);
        OsObjectSchemaInfo.a(schemaInfo.a, properties, computedProperties);
        m = schemaInfo;
    }

    public b2_2() {
        k.b();
    }

    @Override
    public void A7() {
        // Returns early if the state already exists, so a repeated call keeps the first realm and
        // row.
        if (this.k != null) {
            return;
        }
        // The realm, row, column info and flags come from a thread-local context that the caller
        // fills before constructing the proxy, as Ne does.
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        this.j = (b2_2.a_2) context.c;
        this.k = new ProxyState<PageSetting>(this);
        k.d = context.a;
        k.c = context.b;
        k.e = context.d;
        k.f = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public boolean getIsActive() {
        // Calls f() on the owning realm before reading the row; every other accessor here does the
        // same before touching the row.
        k.d.f();
        return (boolean) k.c.getBoolean(j.e);
    }

    @Override
    public void setIsActive(boolean value) {
        // While k.b is set, the write is dropped unless k.e allows it, and the value goes straight
        // to the table by object key instead of through the row setter.
        if (k.b) {
            if (!k.e) {
                return;
            }
            final ma.l_2 row = k.c;
            row.getTable().C(j.e, row.getObjectKey(), value, true);
            return;
        }
        k.d.f();
        k.c.setBoolean(j.e, value);
    }

    @Override
    public FlagHolder getCartWidgetConfig() {
        k.d.f();
        // A null link maps to null; otherwise the linked row is wrapped as a FlagHolder with no
        // excluded fields.
        if (k.c.isNullLink(j.f)) {
            return null;
        }
        return k.d.j(FlagHolder.class, k.c.getLink(j.f), false, Collections.<String>emptyList());
    }

    @Override
    public void setCartWidgetConfig(FlagHolder value) {
        final Realm realm = (Realm) k.d;
        if (k.b) {
            if (!k.e) {
                return;
            }
            // Fields named in k.f are not written in this phase.
            if (k.f.contains("cartWidgetConfig")) {
                return;
            }
            FlagHolder realmObjectSource = value;
            // An unmanaged value is first copied into this realm so that it has a row key to link
            // to; a value that is already a proxy is linked as it is.
            if (value != null && !(value instanceof ma.j_2)) {
                realmObjectSource = realm.copyToRealm(value);
            }
            final ma.l_2 row = k.c;
            if (realmObjectSource == null) {
                row.nullifyLink(j.f);
                return;
            }
            // k.a receives the value before its row key is read and linked.
            k.a(realmObjectSource);
            row.getTable().F(j.f, row.getObjectKey(), ((ma.j_2) realmObjectSource).Mb().c.getObjectKey(), true);
            return;
        }

        k.d.f();
        if (value == null) {
            k.c.nullifyLink(j.f);
            return;
        }
        k.a(value);
        k.c.setLink(j.f, ((ma.j_2) value).Mb().c.getObjectKey());
    }

    @Override
    public RealmList<SwitchSetting> getCartWidgetSections() {
        k.d.f();
        // use the cached value if available
        if (l != null) {
            return l;
        } else {
            OsList osList = k.c.getModelList(j.g);
            l = new RealmList<SwitchSetting>(SwitchSetting.class, osList, k.d);
            return l;
        }
    }

    @Override
    public void setCartWidgetSections(RealmList<SwitchSetting> value) {
        if (k.b) {
            if (!k.e) {
                return;
            }
            if (k.f.contains("cartWidgetSections")) {
                return;
            }
            // An unmanaged list is rebuilt with each unmanaged item copied into the realm. Null
            // items and proxies are kept as they are. The code then falls through to the normal
            // write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) k.d;
                RealmList<SwitchSetting> original = value;
                value = new RealmList<SwitchSetting>();
                for (SwitchSetting item : original) {
                    if (item != null && !(item instanceof ma.j_2)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        k.d.f();
        OsList modelList = k.c.getModelList(j.g);
        int objects = (value == null) ? 0 : value.size();
        // A null value or a size change clears the stored list and appends afresh. For example, 3
        // stored items and 2 new ones gives a clear followed by 2 appends, while a null value
        // leaves the list empty.
        if ((value == null) || (objects != modelList.W())) {
            // Delete all of the existing elements and add the new ones from the collection.
            modelList.I();
            if (value == null) {
                return;
            }
            // The loop has no increment clause; the next index comes back from the helper call.
            for (int i = 0; i < objects; ) {
                SwitchSetting linkedObject = value.get(i);
                this.k.a(linkedObject);
                i = androidx.coordinatorlayout.widget.a_2.a(((ma.j_2) linkedObject).Mb().c, modelList, i, 1);
            }
        } else {
            // Same number of elements as stored: update the stored list position by position.
            for (int row = 0; row < objects; ) {
                SwitchSetting linkedObject = value.get(row);
                this.k.a(linkedObject);
                // Same-size case: each position is overwritten in place; the helper passes row as
                // both source and target index and returns the next one.
                row = m1_2.a(((ma.j_2) linkedObject).Mb().c, modelList, row, row, 1);
            }
        }
    }

    public static PageSetting Ne(Realm realm, b2_2.a_2 columnInfo, PageSetting object, boolean update,
                                 Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // An object that is already a proxy goes through these checks only when Le is false for
        // it. It must come from a realm on the same thread, or an exception is thrown. If its
        // realm has the same path, it is returned unchanged.
        if (object instanceof ma.j_2 && !b1_2.Le(object)) {
            ma.j_2 objectProxy = (ma.j_2) object;
            if (objectProxy.Mb().d != null) {
                io.realm.a_2 otherRealm = objectProxy.Mb().d;
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        ThreadLocal contextHolder = io.realm.a_2.o;
        io.realm.a_2.b_2 unusedContext = (io.realm.a_2.b_2) contextHolder.get();
        // The cache maps source objects to the proxies already created, so a repeated or cyclic
        // reference returns the existing proxy instead of a second row.
        ma.j_2 cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (PageSetting) cachedProxy;
        }
        ma.j_2 cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (PageSetting) cachedCopy;
        }

        Table table = realm.p.g(PageSetting.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the boolean is set through the builder before the row is created; the links are set
        // afterwards through the proxy.
        builder.c(columnInfo.e, object.getIsActive());
        UncheckedRow row = builder.O();
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) contextHolder.get();
        f1_2 schema = realm.p;
        schema.a();
        ma.c_2 rowColumnInfo = schema.g.a(PageSetting.class);
        List<String> excludeFields = Collections.emptyList();
        // Fills the thread-local context just before constructing the proxy, whose state is read
        // from it; a() is called on the context right after.
        objectContext.a = realm;
        objectContext.b = row;
        objectContext.c = rowColumnInfo;
        objectContext.d = false;
        objectContext.e = excludeFields;
        b2_2 proxy = new b2_2();
        objectContext.a();
        // The proxy is cached before the links are copied, so a link path that leads back to this
        // object resolves to this proxy.
        cache.put(object, proxy);

        FlagHolder config = object.getCartWidgetConfig();
        if (config == null) {
            proxy.setCartWidgetConfig(null);
        } else {
            FlagHolder cachedConfig = (FlagHolder) cache.get(config);
            if (cachedConfig != null) {
                proxy.setCartWidgetConfig(cachedConfig);
            } else {
                f1_2 configSchema = realm.p;
                configSchema.a();
                // An uncached config is copied recursively with the same update flag, cache and
                // import flags.
                proxy.setCartWidgetConfig(z1_2.Ne(realm, (z1_2.a_2) configSchema.g.a(FlagHolder.class), config, update, cache, flags));
            }
        }

        RealmList<SwitchSetting> sections = object.getCartWidgetSections();
        if (sections != null) {
            RealmList<SwitchSetting> proxySections = proxy.getCartWidgetSections();
            // The managed list is cleared first, then each section is appended as its cached proxy
            // or as a fresh recursive copy.
            proxySections.clear();
            for (int i = 0; i < sections.size(); i++) {
                SwitchSetting section = (SwitchSetting) sections.get(i);
                SwitchSetting cachedSection = (SwitchSetting) cache.get(section);
                if (cachedSection != null) {
                    proxySections.add(cachedSection);
                } else {
                    f1_2 sectionSchema = realm.p;
                    sectionSchema.a();
                    proxySections.add(d2_2.Ne(realm, (d2_2.a_2) sectionSchema.g.a(SwitchSetting.class), section, update, cache, flags));
                }
            }
        }

        return proxy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two proxies are equal only if they share the realm path, the H() result, the version id,
        // the table name and the object key.
        if (other != null && b2_2.class == other.getClass()) {
            b2_2 otherProxy = (b2_2) other;
            io.realm.a_2 realm = this.k.d;
            io.realm.a_2 otherRealm = otherProxy.k.d;
            String path = realm.i.c;
            String otherPath = otherRealm.i.c;
            if (path == null ? otherPath != null : !path.equals(otherPath)) {
                return false;
            }

            if (realm.H() != otherRealm.H()) {
                return false;
            }

            if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
                return false;
            }

            String tableName = this.k.c.getTable().r();
            String otherTableName = otherProxy.k.c.getTable().r();
            if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
                return false;
            }

            if (this.k.c.getObjectKey() != otherProxy.k.c.getObjectKey()) {
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    public ProxyState<?> Mb() {
        return k;
    }

    @Override
    public int hashCode() {
        String realmName = k.d.i.c;
        String tableName = k.c.getTable().r();
        long objKey = k.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000002 XOR (key >>> 32 = 1)
        // gives 0x100000003, which casts to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A proxy whose row is gone prints as "Invalid object" rather than reading fields.
        if (!b1_2.Me(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CartWidget = proxy[");
        stringBuilder.append("{isActive:");
        stringBuilder.append(getIsActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartWidgetConfig:");
        // Linked objects show only their class name or null, and the list only its size, e.g.
        // "CartWidget =
        // proxy[{isActive:true},{cartWidgetConfig:null},{cartWidgetSections:RealmList<CartWidgetSections>[2]}]".
        stringBuilder.append(getCartWidgetConfig() != null ? "CartWidgetConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartWidgetSections:");
        stringBuilder.append("RealmList<CartWidgetSections>[").append(getCartWidgetSections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static PageSetting Oe(PageSetting realmObject, int currentDepth, int maxDepth, Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
        // Beyond maxDepth the copy stops and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ma.j_2.a_2<RealmModel> cachedObject = cache.get(realmObject);
        PageSetting unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PageSetting();
            cache.put(realmObject, new ma.j_2.a_2<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache stores the depth each copy was made at. A copy made at this depth or
            // shallower is reused. A copy made deeper is refilled at the shallower depth, so that
            // more of its children fit under the limit.
            if (currentDepth >= cachedObject.a) {
                return (PageSetting) cachedObject.b;
            }
            unmanagedObject = (PageSetting) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((ma.j_2) realmObject).Mb().d;
        unmanagedObject.setIsActive(realmObject.getIsActive());

        // Deep copy of cartWidgetConfig
        int nextDepth = currentDepth + 1;
        unmanagedObject.setCartWidgetConfig(z1_2.Oe(realmObject.getCartWidgetConfig(), nextDepth, maxDepth, cache));

        // Deep copy of cartWidgetSections
        if (currentDepth == maxDepth) {
            unmanagedObject.setCartWidgetSections(null);
        } else {
            RealmList<SwitchSetting> managedcartWidgetSectionsList = realmObject.getCartWidgetSections();
            RealmList<SwitchSetting> unmanagedcartWidgetSectionsList = new RealmList<SwitchSetting>();
            unmanagedObject.setCartWidgetSections(unmanagedcartWidgetSectionsList);
            int size = managedcartWidgetSectionsList.size();
            for (int i = 0; i < size; i++) {
                SwitchSetting item = d2_2.Oe(managedcartWidgetSectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcartWidgetSectionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Column info for "CartWidget" with three column keys, each resolved by property name from the
     * schema.
     */
    public static final class a_2 extends ma.c_2 {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CartWidget");
            this.e = this.a("isActive", "isActive", objectSchemaInfo);
            this.f = this.a("cartWidgetConfig", "cartWidgetConfig", objectSchemaInfo);
            this.g = this.a("cartWidgetSections", "cartWidgetSections", objectSchemaInfo);
        }

        @Override
        public final void b(ma.c_2 source, ma.c_2 destination) {
            b2_2.a_2 sourceInfo = (b2_2.a_2) source;
            b2_2.a_2 destinationInfo = (b2_2.a_2) destination;
            destinationInfo.e = sourceInfo.e;
            destinationInfo.f = sourceInfo.f;
            destinationInfo.g = sourceInfo.g;
        }
    }

}
