/*
 * Realm proxy for the ShippingZone model, stored as the "ProductInfoGroup" schema with six
 * persisted columns: int id, content, position, title, an Item link and a list of ProductInfo
 * rows. Accessors read and write the backing row held in proxyState, using column indexes resolved
 * once into ProductInfoGroupColumnInfo. Before any accessor runs, A7 must have filled proxyState
 * and columnInfo from the thread's BaseRealm.o context. The static copyOrUpdate and
 * createDetachedCopy methods move object graphs into a Realm or out to plain ShippingZone objects,
 * using an identity cache so that shared or cyclic references resolve to one copy.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import realmproxy.ColumnInfo;
import realmproxy.RealmObjectProxy;
import realmproxy.Row;
import com.belrito.base.model.Item;
import com.belrito.base.model.RegionRate;
import com.belrito.base.model.ShippingZone;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class ProductInfoGroupRealmProxy extends ShippingZone implements RealmObjectProxy {

    /**
     * Holds one resolved column index per persisted property; super(6, true) matches the six
     * properties declared in the static schema block.
     */
    public static final class ProductInfoGroupColumnInfo extends ColumnInfo {
        public long productInfoGroupIDIndex;
        public long contentIndex;
        public long positionIndex;
        public long titleIndex;
        public long productIndex;
        public long productInfosIndex;

        /**
         * Each field stores the value returned for one property name looked up in the
         * "ProductInfoGroup" object schema, so a property renamed in the schema must be renamed
         * here too.
         */
        public ProductInfoGroupColumnInfo(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProductInfoGroup");
            this.productInfoGroupIDIndex = a("productInfoGroupID", "productInfoGroupID", objectSchemaInfo);
            this.contentIndex = a("content", "content", objectSchemaInfo);
            this.positionIndex = a("position", "position", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.productIndex = a("product", "product", objectSchemaInfo);
            this.productInfosIndex = a("productInfos", "productInfos", objectSchemaInfo);
        }

        /**
         * Copies all six indexes from src into dst; both arguments must be
         * ProductInfoGroupColumnInfo instances, otherwise the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final ProductInfoGroupColumnInfo srcInfo = (ProductInfoGroupColumnInfo) src;
            final ProductInfoGroupColumnInfo dstInfo = (ProductInfoGroupColumnInfo) dst;
            dstInfo.productInfoGroupIDIndex = srcInfo.productInfoGroupIDIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.productIndex = srcInfo.productIndex;
            dstInfo.productInfosIndex = srcInfo.productInfosIndex;
        }
    }

    /**
     * Both columnInfo and proxyState are filled by A7, and every accessor dereferences them, so
     * accessors called before A7 fail.
     */
    public ProductInfoGroupColumnInfo columnInfo;
    public ProxyState<ShippingZone> proxyState;
    /**
     * Lazily built wrapper over the productInfos column, created on the first
     * realmGet$productInfos call and returned unchanged on every later call.
     */
    public RealmList<RegionRate> productInfosList;

    public ProductInfoGroupRealmProxy() {
        proxyState.b();
    }

    /**
     * Runs at most once: if proxyState is already set, the call returns and the first context is
     * kept. Otherwise it copies the current thread's context into the proxy, with context.a
     * becoming the realm (d), context.b the row (c), context.d and context.e becoming e and f, and
     * context.c the column info.
     */
    @Override
    public void A7() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        this.columnInfo = (ProductInfoGroupColumnInfo) context.c;

        proxyState = new ProxyState<ShippingZone>(this);
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    @Override
    public int realmGet$productInfoGroupID() {
        proxyState.d.f();
        // The column is read as a long and narrowed to int, so a stored value of 4294967301 (2^32
        // + 5) comes back as 5.
        return (int) proxyState.c.getLong(columnInfo.productInfoGroupIDIndex);
    }

    @Override
    public void realmSet$productInfoGroupID(int value) {
        // The id is written only while proxyState.b is set; otherwise any call throws, even when
        // the value equals the current id.
        if (!proxyState.b) {
            // Primary Key
            throw com.google.crypto.tink.internal.w_2.a(proxyState.d,
                    "Primary key field 'productInfoGroupID' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$content() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        // With proxyState.b set, the value is written through the row's Table by object key with a
        // trailing true flag, or skipped entirely when proxyState.e is false. Without it, the call
        // runs proxyState.d.f() and writes through the row. A null value clears the column in both
        // paths.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.contentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.contentIndex, row.getObjectKey(), value, true);
            }

            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.contentIndex);
        } else {
            proxyState.c.setString(columnInfo.contentIndex, value);
        }
    }

    @Override
    public int realmGet$position() {
        proxyState.d.f();
        // Same long-to-int narrowing as the id getter.
        return (int) proxyState.c.getLong(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        // Same two write paths as realmSet$content, except that an int cannot be null, so no null
        // branch exists.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().G(columnInfo.positionIndex, row.getObjectKey(), value, true);

            return;
        }
        proxyState.d.f();
        proxyState.c.setLong(columnInfo.positionIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.d.f();
        return proxyState.c.getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Same two write paths and null handling as realmSet$content, aimed at the title column.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }

            return;
        }
        proxyState.d.f();
        if (value == null) {
            proxyState.c.setNull(columnInfo.titleIndex);
        } else {
            proxyState.c.setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public Item realmGet$product() {
        proxyState.d.f();
        // A null link returns null rather than an object; otherwise the linked Item is fetched by
        // the key stored in the link column.
        if (proxyState.c.isNullLink(columnInfo.productIndex)) {
            return null;
        }
        return proxyState.d.j(Item.class, proxyState.c.getLink(columnInfo.productIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$product(Item value) {
        // The cast to Realm runs before either branch, so this setter requires proxyState.d to be
        // a Realm instance even when it returns early.
        Realm realm = (Realm) proxyState.d;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            // When proxyState.f names "product", the b-path leaves the link untouched.
            if (proxyState.f.contains("product")) {
                return;
            }
            // An Item that is not yet a proxy is first copied into the Realm, and the returned
            // managed copy is the one linked, so the caller's object is not itself linked.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.productIndex);
                return;
            }
            // proxyState.a runs before the link is set, and the value is then cast to
            // RealmObjectProxy so that its row's object key can be stored in the link column.
            proxyState.a(value);
            row.getTable().F(columnInfo.productIndex, row.getObjectKey(), ((RealmObjectProxy) value).Mb().c.getObjectKey(), true);

            return;
        }
        // On this path no copy step runs, so the value reaches the RealmObjectProxy cast exactly
        // as the caller passed it.
        proxyState.d.f();
        if (value == null) {
            proxyState.c.nullifyLink(columnInfo.productIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.setLink(columnInfo.productIndex, ((RealmObjectProxy) value).Mb().c.getObjectKey());
    }

    @Override
    public RealmList<RegionRate> realmGet$productInfos() {
        proxyState.d.f();
        // The cached wrapper is reused, so repeated calls return the same RealmList instance over
        // the same OsList.
        if (productInfosList != null) {
            return productInfosList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.productInfosIndex);
            productInfosList = new RealmList<RegionRate>(RegionRate.class, osList, proxyState.d);
            return productInfosList;
        }
    }

    @Override
    public void realmSet$productInfos(RealmList<RegionRate> value) {
        // The b-path may replace value with a copied list and then falls through to the shared
        // write code below, which runs on both paths.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("productInfos")) {
                return;
            }
            // Unmanaged elements are copied into the Realm through realm.copyToRealmOrUpdate into a fresh list, so
            // the caller's list is left unchanged. Null elements and elements that are already
            // proxies are added as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.d;
                RealmList<RegionRate> original = value;
                value = new RealmList<RegionRate>();
                for (RegionRate item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.d.f();
        OsList osList = proxyState.c.getModelList(columnInfo.productInfosIndex);
        // Equal sizes choose update mode, which rewrites positions in place; for example, three
        // new items against three stored ones are rewritten at indexes 0, 1 and 2. Three items
        // against two stored ones, or a null value, take the other branch.
        if (value != null && value.size() == osList.W()) {
            // Update Mode
            int objects = value.size();
            // The loop index is advanced by the helper's return value rather than by i++, so the
            // loop ends only when that value reaches the list size.
            for (int i = 0; i < objects; ) {
                RegionRate linkedObject = value.get(i);
                proxyState.a(linkedObject);
                RealmObjectProxy proxy = (RealmObjectProxy) linkedObject;
                i = m1_2.a(proxy.Mb().c, osList, i, i, 1);
            }
        } else {
            // osList.I() runs before the null check, so a null value still reaches this call
            // before the method returns.
            osList.I();
            if (value == null) {
                return;
            }
            // Add Mode
            int objects = value.size();
            // Each element goes through proxyState.a and is then cast to RealmObjectProxy, so
            // every element must be a proxy by this point; as in update mode, the helper's return
            // value advances the index.
            for (int i = 0; i < objects; ) {
                RegionRate linkedObject = value.get(i);
                proxyState.a(linkedObject);
                RealmObjectProxy proxy = (RealmObjectProxy) linkedObject;
                i = androidx.coordinatorlayout.widget.a_2.a(proxy.Mb().c, osList, i, 1);
            }
        }
    }

    /**
     * Schema description built once at class load by the static block below.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Only productInfoGroupID passes true in the fourth argument, matching the id's
        // primary-key handling in its setter and in copyOrUpdate.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("productInfoGroupID", "", Property.a(integerType, true), true, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("content", "", Property.a(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("position", "", Property.a(integerType, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("title", "", Property.a(stringType, false), false, false);
        // The two link properties name their target tables, "Item" and "ProductInfo", as the last
        // argument.
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("product", "", Property.a(RealmFieldType.OBJECT, false), "Item");
        persistedProperties[5] = Property.nativeCreatePersistedLinkProperty("productInfos", "", Property.a(RealmFieldType.LIST, false), "ProductInfo");
        // Registers the six persisted and zero computed properties under the class name
        // "ProductInfoGroup".
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ProductInfoGroup", false, null);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    @Override
    public String toString() {
        // An object that fails the RealmObject.Me check prints "Invalid object" and reads no
        // columns.
        if (!RealmObject.Me(this)) {
            return "Invalid object";
        }
        // A row with id 7, null content, position 2, a linked Item and two list entries prints
        // ProductInfoGroup =
        // proxy[{productInfoGroupID:7},{content:null},{position:2},{title:null},{product:Item},{productInfos:RealmList<ProductInfo>[2]}],
        // with title shown as null here because it is unset.
        StringBuilder stringBuilder = new StringBuilder("ProductInfoGroup = proxy[");
        stringBuilder.append("{productInfoGroupID:");
        stringBuilder.append(realmGet$productInfoGroupID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product:");
        stringBuilder.append(realmGet$product() != null ? "Item" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productInfos:");
        stringBuilder.append("RealmList<ProductInfo>[").append(realmGet$productInfos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> Mb() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when all of these match: exact class, realm path, the H() result,
     * realm version ID, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ProductInfoGroupRealmProxy.class != o.getClass()) return false;

        ProductInfoGroupRealmProxy aProductInfoGroup = (ProductInfoGroupRealmProxy) o;

        final BaseRealm realm = proxyState.d;
        final BaseRealm otherRealm = aProductInfoGroup.proxyState.d;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        // The path comparison treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.H() != otherRealm.H()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = proxyState.c.getTable().r();
        String otherTableName = aProductInfoGroup.proxyState.c.getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the realm and table checks have passed.
        return proxyState.c.getObjectKey() == aProductInfoGroup.proxyState.c.getObjectKey();

    }

    /**
     * The hash combines the realm path, table name and object key, which equals also requires to
     * match, so equal proxies produce equal hashes.
     */
    @Override
    public int hashCode() {
        String path = proxyState.d.i.c;
        String tableName = proxyState.c.getTable().r();
        long objkey = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; for a key of 0x100000002 the XOR with its upper half
        // gives 0x100000003, which narrows to 3.
        result = 31 * result + (int) (objkey ^ (objkey >>> 32));
        return result;
    }

    /**
     * Copies object into realm, or updates the row that already has the same id when update is
     * true, and returns the managed result. The cache maps source objects to their copies and is
     * shared by the recursive calls for linked Items and ProductInfo rows.
     */
    public static ShippingZone copyOrUpdate(Realm realm, ProductInfoGroupColumnInfo columnInfo, ShippingZone object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that passes the RealmObject.Le check skips the ownership tests below and is
        // copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.Le(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).Mb().d;
            if (otherRealm != null) {
                // A proxy whose realm has a different h value is rejected with
                // IllegalArgumentException before any copying begins.
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy whose realm has the same path as the target is returned unchanged, with
                // no copy and no cache entry.
                if (otherRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        // A source already in the cache returns its earlier copy, which keeps shared references
        // pointing at a single row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (ShippingZone) realmObject;
        }

        ShippingZone realmObject2 = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.p.g(ShippingZone.class);
            long pkColumnIndex = columnInfo.productInfoGroupIDIndex;
            // Looks up a row by the id value; -1 means no row has that id, so the method falls
            // back to inserting a new row.
            long rowIndex = table.h(pkColumnIndex, object.realmGet$productInfoGroupID());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy is built over the existing row through the thread's context, and the
                // finally block runs objectContext.a() even if construction throws.
                try {
                    UncheckedRow row = table.t(rowIndex);
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = Collections.<String>emptyList();
                    realmObject2 = new ProductInfoGroupRealmProxy();
                    // Caching before the links are copied lets a cycle that comes back to this
                    // object reuse the proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject2);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Update path: every column of the existing row is rewritten from the source object,
        // including columns whose source value is null.
        if (canUpdate) {
            Table table = realm.p.g(ShippingZone.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.m(columnInfo.productInfoGroupIDIndex, object.realmGet$productInfoGroupID()); // Primary Key
            builder.L(columnInfo.contentIndex, object.realmGet$content());
            builder.m(columnInfo.positionIndex, object.realmGet$position());
            builder.L(columnInfo.titleIndex, object.realmGet$title());

            // Add "object reference" fields
            Item productObj = object.realmGet$product();
            // Linked objects that are not yet cached are copied recursively with update forced to
            // true, so linked rows that share an id are also overwritten.
            if (productObj == null) {
                builder.w(columnInfo.productIndex);
            } else {
                Item cacheproduct = (Item) cache.get(productObj);
                if (cacheproduct != null) {
                    builder.H(columnInfo.productIndex, cacheproduct);
                } else {
                    RealmSchema schema = realm.p;
                    schema.a();
                    builder.H(columnInfo.productIndex, ItemRealmProxy.copyOrUpdate(realm, (ItemRealmProxy.ItemColumnInfo) schema.g.a(Item.class), productObj, true, cache, flags));
                }
            }

            // Add "object list reference" fields
            RealmList<RegionRate> productInfosList = object.realmGet$productInfos();
            // Builds a separate list of managed elements, reusing cached copies where they exist,
            // and hands the whole list to the builder in one call.
            if (productInfosList != null) {
                RealmList<RegionRate> productInfosManagedList = new RealmList<RegionRate>();
                for (int i = 0; i < productInfosList.size(); i++) {
                    RegionRate productInfosItem = productInfosList.get(i);
                    RegionRate cacheproductInfos = (RegionRate) cache.get(productInfosItem);
                    if (cacheproductInfos != null) {
                        productInfosManagedList.add(cacheproductInfos);
                    } else {
                        RealmSchema schema = realm.p;
                        schema.a();
                        productInfosManagedList.add(ProductInfoRealmProxy.copyOrUpdate(realm, (ProductInfoRealmProxy.ProductInfoColumnInfo) schema.g.a(RegionRate.class), productInfosItem, true, cache, flags));
                    }
                }
                builder.I(columnInfo.productInfosIndex, productInfosManagedList);
            } else {
                n1_2.a(builder, columnInfo.productInfosIndex);
            }

            // builder.T() runs after every column is queued; the returned object is the proxy
            // created earlier over the existing row.
            builder.T();
            return realmObject2;
        } else {
            // We could be looping over relationships and encountered an object.
            // It was already decided to be added, do a plain insert to break the cycle.
            realmObject = cache.get(object);
            if (realmObject != null) {
                return (ShippingZone) realmObject;
            }

            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            Table table = realm.p.g(ShippingZone.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.m(columnInfo.productInfoGroupIDIndex, object.realmGet$productInfoGroupID());
            builder.L(columnInfo.contentIndex, object.realmGet$content());
            builder.m(columnInfo.positionIndex, object.realmGet$position());
            builder.L(columnInfo.titleIndex, object.realmGet$title());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = builder.O();
            // Binds a new proxy to the freshly created row the same way the update path does, then
            // runs copyContext.a() before the links are set.
            final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
            RealmSchema schema = realm.p;
            schema.a();
            ColumnInfo proxyColumnInfo = schema.g.a(ShippingZone.class);
            copyContext.a = realm;
            copyContext.b = row;
            copyContext.c = proxyColumnInfo;
            copyContext.d = false;
            copyContext.e = Collections.<String>emptyList();
            ProductInfoGroupRealmProxy realmObjectCopy = new ProductInfoGroupRealmProxy();
            copyContext.a();
            // Caching happens before the link and list fields are copied, so cyclic references
            // resolve to this new copy.
            cache.put(object, realmObjectCopy);

            Item productObj = object.realmGet$product();
            if (productObj == null) {
                realmObjectCopy.realmSet$product(null);
            } else {
                Item cacheproduct = (Item) cache.get(productObj);
                if (cacheproduct != null) {
                    realmObjectCopy.realmSet$product(cacheproduct);
                } else {
                    schema.a();
                    // Unlike the update path, recursive copies here pass the caller's update flag
                    // through unchanged.
                    realmObjectCopy.realmSet$product(ItemRealmProxy.copyOrUpdate(realm, (ItemRealmProxy.ItemColumnInfo) schema.g.a(Item.class), productObj, update, cache, flags));
                }
            }

            RealmList<RegionRate> productInfosList = object.realmGet$productInfos();
            if (productInfosList != null) {
                RealmList<RegionRate> productInfosRealmList = realmObjectCopy.realmGet$productInfos();
                // The new row's list is cleared and refilled in source order, with cached copies
                // reused and the remaining elements copied recursively.
                productInfosRealmList.clear();
                for (int i = 0; i < productInfosList.size(); i++) {
                    RegionRate productInfosItem = productInfosList.get(i);
                    RegionRate cacheproductInfos = (RegionRate) cache.get(productInfosItem);
                    if (cacheproductInfos != null) {
                        productInfosRealmList.add(cacheproductInfos);
                    } else {
                        schema.a();
                        productInfosRealmList.add(ProductInfoRealmProxy.copyOrUpdate(realm, (ProductInfoRealmProxy.ProductInfoColumnInfo) schema.g.a(RegionRate.class), productInfosItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Builds an unmanaged ShippingZone graph from a managed one, following links to at most
     * maxDepth levels. The cache records the shallowest depth at which each source object has been
     * copied.
     */
    public static ShippingZone createDetachedCopy(ShippingZone realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit; for example, with maxDepth 0 the root keeps its four
        // scalar fields, its product becomes null because depth 1 is over the limit, and its list
        // is set to null below.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShippingZone unmanagedObject;
        // The first visit creates an empty ShippingZone and caches it with the current depth
        // before any fields are copied, so cyclic links return this same object.
        if (cachedObject == null) {
            unmanagedObject = new ShippingZone();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ShippingZone) cachedObject.b;
            } else {
                // The object was first reached deeper and may have been cut short, so it is
                // refilled from this shallower depth. For example, with maxDepth 2 an object first
                // met at depth 2 has no list, but when met again at depth 1 its list is filled
                // with copies at depth 2.
                unmanagedObject = (ShippingZone) cachedObject.b;
                cachedObject.a = currentDepth; // Reset min depth
            }
        }
        ShippingZone unmanagedCopy = unmanagedObject;
        ShippingZone realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmSource).Mb().d;

        // Deep copy of productInfoGroupID
        unmanagedCopy.realmSet$productInfoGroupID(realmSource.realmGet$productInfoGroupID());

        // Deep copy of content
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());

        // Deep copy of position
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());

        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of product
        unmanagedCopy.realmSet$product(ItemRealmProxy.createDetachedCopy(realmSource.realmGet$product(), currentDepth + 1, maxDepth, cache));

        // Deep copy of productInfos
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than empty, which separates "not
            // loaded" from "loaded with no elements".
            unmanagedCopy.realmSet$productInfos(null);
        } else {
            RealmList<RegionRate> managedproductInfosList = realmSource.realmGet$productInfos();
            RealmList<RegionRate> unmanagedproductInfosList = new RealmList<RegionRate>();
            // The empty list is attached to the copy before it is filled, so elements added in the
            // loop below are part of the returned object.
            unmanagedCopy.realmSet$productInfos(unmanagedproductInfosList);
            int nextDepth = currentDepth + 1;
            int size = managedproductInfosList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper and shares the same cache, so elements
                // that appear more than once map to the same unmanaged object.
                RegionRate item = ProductInfoRealmProxy.createDetachedCopy(managedproductInfosList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductInfosList.add(item);
            }
        }

        return unmanagedObject;
    }
}
