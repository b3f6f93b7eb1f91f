/*
 * Backs the ItemInfo model with a stored row. ItemInfoColumnInfo resolves the column keys of the
 * five ItemInfo properties. A7 fills the column info and ProxyState from the thread-local object
 * context, and every getter and setter then reads or writes the row through those keys. The static
 * block declares the table schema. copyOrUpdate turns a plain ItemInfo into a stored row plus
 * proxy and copies its properties list item by item, while createDetachedCopy goes the other way
 * into plain objects, up to a depth limit. equals and hashCode identify an object by its realm's
 * i.c value, table name and object key; equals also requires matching H() and version.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ItemInfoRealmProxy extends com.belrito.base.model.ItemInfo
    implements RealmObjectProxy {

  /**
   * Holds the column key of each ItemInfo property, looked up by name in the "ItemInfo" object
   * schema; the accessors pass these keys to the row.
   */
  public static final class ItemInfoColumnInfo extends ColumnInfo {
    public long descIndex;
    public long propertiesIndex;
    public long sequenceIndex;
    public long titleIndex;
    public long typeIndex;

    public ItemInfoColumnInfo(OsSchemaInfo schemaInfo) {
      // Five columns are registered below, matching the 5 passed here.
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItemInfo");
      this.descIndex = addColumnDetails("desc", "desc", objectSchemaInfo);
      this.propertiesIndex = addColumnDetails("properties", "properties", objectSchemaInfo);
      this.sequenceIndex = addColumnDetails("sequence", "sequence", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
    }

    /**
     * Copies every column key from src to dst; both arguments must be ItemInfoColumnInfo
     * instances, or the casts throw ClassCastException.
     */
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ItemInfoColumnInfo src = (ItemInfoColumnInfo) rawSrc;
      final ItemInfoColumnInfo dst = (ItemInfoColumnInfo) rawDst;
      dst.descIndex = src.descIndex;
      dst.propertiesIndex = src.propertiesIndex;
      dst.sequenceIndex = src.sequenceIndex;
      dst.titleIndex = src.titleIndex;
      dst.typeIndex = src.typeIndex;
    }
  }

  /**
   * Set by A7 from the thread-local context; every accessor takes its column keys from here.
   */
  public ItemInfoColumnInfo columnInfo;
  public ProxyState<com.belrito.base.model.ItemInfo> proxyState;
  /**
   * Built on the first getPropertiesList call and returned unchanged by every later call.
   */
  public RealmList<com.belrito.base.model.NameValueModel> propertiesList;

  public ItemInfoRealmProxy() {
    proxyState.b();
  }

  /**
   * Runs its setup only once and returns at once if proxyState is already set. Otherwise it reads
   * column info, realm, row and flags from the context held in BaseRealm.o, so that context must
   * be filled first; copyOrUpdate does this just before constructing a proxy.
   */
  @Override
  public void A7() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
    this.columnInfo = (ItemInfoColumnInfo) context.c;

    this.proxyState = new ProxyState<com.belrito.base.model.ItemInfo>(this);
    proxyState.d = context.a;
    proxyState.c = context.b;
    proxyState.e = context.d;
    proxyState.f = context.e;
  }

  /**
   * Like every accessor here, proxyState.d.f() is called before the row is read.
   */
  @Override
  public String getDesc() {
    proxyState.d.f();
    return proxyState.c.getString(columnInfo.descIndex);
  }

  /**
   * When proxyState.b is set, the value goes straight to the table at this row's object key, and
   * is dropped unless proxyState.e is also set. Otherwise proxyState.d.f() runs first and the row
   * itself is written, with null mapped to setNull.
   */
  @Override
  public void setDesc(String value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.getTable().H(columnInfo.descIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().I(columnInfo.descIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.d.f();
    if (value == null) {
      proxyState.c.setNull(columnInfo.descIndex);
      return;
    }
    proxyState.c.setString(columnInfo.descIndex, value);
  }

  /**
   * The first call wraps the stored link list of the properties column together with the realm in
   * proxyState.d; the result is cached in propertiesList.
   */
  @Override
  public RealmList<com.belrito.base.model.NameValueModel> getPropertiesList() {
    proxyState.d.f();
    // use the cached value if available
    if (propertiesList != null) {
      return propertiesList;
    } else {
      OsList osList = proxyState.c.getModelList(columnInfo.propertiesIndex);
      propertiesList = new RealmList<com.belrito.base.model.NameValueModel>(com.belrito.base.model.NameValueModel.class, osList, proxyState.d);
      return propertiesList;
    }
  }

  @Override
  public void setProperties(RealmList<com.belrito.base.model.NameValueModel> value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      // The write is skipped when "properties" is in proxyState.f, the field list A7 copies from
      // the context.
      if (proxyState.f.contains("properties")) {
        return;
      }
      // An unmanaged list is rebuilt so each non-null item that is not already a RealmObjectProxy
      // is first copied in with copyToRealm. For example, [plain a, proxy p, null] becomes [copy
      // of a, p, null].
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.d;
        RealmList<com.belrito.base.model.NameValueModel> original = value;
        value = new RealmList<com.belrito.base.model.NameValueModel>();
        for (com.belrito.base.model.NameValueModel item : original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.d.f();
    OsList links = proxyState.c.getModelList(columnInfo.propertiesIndex);
    // When value and the stored list have equal sizes, positions are overwritten in place without
    // clearing. Otherwise the stored list is emptied first, and a null value leaves it empty.
    if (value != null && value.size() == links.W()) {
      int objects = value.size();
      com.belrito.base.model.NameValueModel linkedItem;
      for (int i = 0; i < objects; i = m1_2.a(((RealmObjectProxy) linkedItem).Mb().c, links, i, i, 1)) {
        linkedItem = value.get(i);
        proxyState.a(linkedItem);
      }
    } else {
      links.I();
      if (value == null) {
        return;
      }
      int objects = value.size();
      com.belrito.base.model.NameValueModel linkedItem;
      for (int i = 0; i < objects; i = androidx.coordinatorlayout.widget.a_2.a(((RealmObjectProxy) linkedItem).Mb().c, links, i, 1)) {
        linkedItem = value.get(i);
        proxyState.a(linkedItem);
      }
    }

  }

  /**
   * A null column reads back as null rather than 0. The value is stored as a long but only written
   * through intValue, so the narrowing cast returns the int that was set.
   */
  @Override
  public Integer getSequence() {
    proxyState.d.f();
    if (proxyState.c.isNull(columnInfo.sequenceIndex)) {
      return null;
    }
    return (int) proxyState.c.getLong(columnInfo.sequenceIndex);
  }

  /**
   * Uses the same two write paths as setDesc, unboxing the Integer through intValue; null clears
   * the column.
   */
  @Override
  public void setSequence(Integer value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.getTable().H(columnInfo.sequenceIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().G(columnInfo.sequenceIndex, row.getObjectKey(), value.intValue(), true);
      return;
    }
    proxyState.d.f();
    if (value == null) {
      proxyState.c.setNull(columnInfo.sequenceIndex);
      return;
    }
    proxyState.c.setLong(columnInfo.sequenceIndex, value.intValue());
  }

  @Override
  public String getTitle() {
    proxyState.d.f();
    return proxyState.c.getString(columnInfo.titleIndex);
  }

  /**
   * Uses the same two write paths as setDesc, for the title column.
   */
  @Override
  public void setTitle(String value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.getTable().H(columnInfo.titleIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().I(columnInfo.titleIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.d.f();
    if (value == null) {
      proxyState.c.setNull(columnInfo.titleIndex);
      return;
    }
    proxyState.c.setString(columnInfo.titleIndex, value);
  }

  @Override
  public String getType() {
    proxyState.d.f();
    return proxyState.c.getString(columnInfo.typeIndex);
  }

  /**
   * Uses the same two write paths as setDesc, for the type column.
   */
  @Override
  public void setType(String value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.getTable().H(columnInfo.typeIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().I(columnInfo.typeIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.d.f();
    if (value == null) {
      proxyState.c.setNull(columnInfo.typeIndex);
      return;
    }
    proxyState.c.setString(columnInfo.typeIndex, value);
  }

  /**
   * Schema of the "ItemInfo" table, built once by the static block below.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  // Persisted properties of the "ItemInfo" table
  static {
    // Five persisted properties and no computed ones, in the order desc, properties, sequence,
    // title, type.
    long[] persistedProperties = new long[5];
    long[] computedProperties = new long[0];
    RealmFieldType stringType = RealmFieldType.STRING;
    persistedProperties[0] = Property.nativeCreatePersistedProperty("desc", "", Property.a(stringType, false), false, false);
    // The properties column is a list of links to the "ItemProperty" class rather than a scalar
    // column.
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("properties", "", Property.a(RealmFieldType.LIST, false),
        "ItemProperty");
    persistedProperties[2] = Property.nativeCreatePersistedProperty("sequence", "", Property.a(RealmFieldType.INTEGER, false), false,
        false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("title", "", Property.a(stringType, false), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("type", "", Property.a(stringType, false), false, false);
    // The info is filled from both property arrays before it is published through schemaInfo.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ItemInfo", false, null);
    OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
    schemaInfo = info;
  }

  /**
   * Returns a managed ItemInfo for object. That is the object itself if it already belongs here,
   * the cached copy if cache already maps it, or else a new row built from its scalar fields plus
   * a copied properties list.
   */
  public static com.belrito.base.model.ItemInfo copyOrUpdate(Realm realm, ItemInfoColumnInfo columnInfo,
      com.belrito.base.model.ItemInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Only proxies whose RealmObject.Le check is false are examined. An object whose realm has a
    // different h value is rejected with IllegalArgumentException, and one whose realm has an
    // equal i.c value is returned unchanged.
    if (object instanceof RealmObjectProxy && !RealmObject.Le(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.Mb().d != null) {
        final BaseRealm otherRealm = realmObjectProxy.Mb().d;
        if (otherRealm.h != realm.h) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                  + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.i.c.equals(realm.i.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContexts = BaseRealm.o;
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
    // A cache hit means this object was already copied under the same cache, so the earlier proxy
    // is returned and no second row is created.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.belrito.base.model.ItemInfo) cachedRealmObject;
    }

    RealmObjectProxy cachedCopy = cache.get(object);
    com.belrito.base.model.ItemInfo realmObject;
    if (cachedCopy != null) {
      realmObject = (com.belrito.base.model.ItemInfo) cachedCopy;
    } else {
      Table table = realm.p.g(com.belrito.base.model.ItemInfo.class);
      // Only scalar fields go into the builder; the properties list is copied after the row
      // exists, because its items need their own managed copies.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.L(columnInfo.descIndex, object.getDesc());
      builder.m(columnInfo.sequenceIndex, object.getSequence());
      builder.L(columnInfo.titleIndex, object.getTitle());
      builder.L(columnInfo.typeIndex, object.getType());
      UncheckedRow row = builder.O();

      // The context is filled with realm, row, column info and an empty exclude list before the
      // proxy is constructed, because A7 reads those same context fields.
      BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContexts.get();
      RealmSchema schema = realm.p;
      schema.a();
      ColumnInfo rowColumnInfo = schema.g.a(com.belrito.base.model.ItemInfo.class);
      List<String> excludeFields = Collections.emptyList();
      context.a = realm;
      context.b = row;
      context.c = rowColumnInfo;
      context.d = false;
      context.e = excludeFields;
      ItemInfoRealmProxy proxy = new ItemInfoRealmProxy();
      realmObject = proxy;
      context.a();
      // The proxy is cached before the list is copied, so any later copy of this same object under
      // this cache returns it instead of making another row.
      cache.put(object, proxy);

      RealmList<com.belrito.base.model.NameValueModel> propertiesList = object.getPropertiesList();
      if (propertiesList != null) {
        // Clearing first makes the managed list end with exactly propertiesList's items, in the
        // same order.
        RealmList<com.belrito.base.model.NameValueModel> propertiesManagedCopy = proxy.getPropertiesList();
        propertiesManagedCopy.clear();
        for (int i = 0; i < propertiesList.size(); i++) {
          com.belrito.base.model.NameValueModel propertiesItem = propertiesList.get(i);
          // Items already in cache are added as their existing managed copies. Others go through
          // NameValueModelRealmProxy.copyOrUpdate with the same update flag, cache and flags.
          com.belrito.base.model.NameValueModel cachePropertiesItem = (com.belrito.base.model.NameValueModel) cache.get(propertiesItem);
          if (cachePropertiesItem != null) {
            propertiesManagedCopy.add(cachePropertiesItem);
          } else {
            RealmSchema itemSchema = realm.p;
            itemSchema.a();
            propertiesManagedCopy.add(NameValueModelRealmProxy.copyOrUpdate(realm, (NameValueModelRealmProxy.NameValueModelColumnInfo) itemSchema.g.a(com.belrito.base.model.NameValueModel.class), propertiesItem, update, cache, flags));
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Builds an unmanaged ItemInfo from a managed one, going one level deeper for each properties
   * list. It returns null for a null object or once currentDepth exceeds maxDepth.
   */
  public static com.belrito.base.model.ItemInfo createDetachedCopy(com.belrito.base.model.ItemInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.belrito.base.model.ItemInfo unmanagedObject;
    // cachedObject.a records the depth at which the copy was filled. With maxDepth 2, an object
    // first met at depth 2 gets null properties. Met later at depth 1, 1 < 2, so the same object
    // is refilled, its depth becomes 1 and its properties are copied at depth 2. Met again at
    // depth 2, the cached copy is returned as is.
    if (cachedObject != null) {
      // Reuse cached object or refill it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (com.belrito.base.model.ItemInfo) cachedObject.b;
      } else {
        unmanagedObject = (com.belrito.base.model.ItemInfo) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    } else {
      unmanagedObject = new com.belrito.base.model.ItemInfo();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Mb().d;

    unmanagedObject.setDesc(realmObject.getDesc());

    // At the depth limit the list is not followed, and properties is set to null rather than to an
    // empty list.
    if (currentDepth == maxDepth) {
      unmanagedObject.setProperties(null);
    } else {
      RealmList<com.belrito.base.model.NameValueModel> managedpropertiesList = realmObject.getPropertiesList();
      RealmList<com.belrito.base.model.NameValueModel> unmanagedpropertiesList = new RealmList<com.belrito.base.model.NameValueModel>();
      unmanagedObject.setProperties(unmanagedpropertiesList);
      int nextDepth = currentDepth + 1;
      int size = managedpropertiesList.size();
      for (int i = 0; i < size; i++) {
        // Items are detached one level deeper; since this branch has currentDepth < maxDepth,
        // nextDepth never exceeds maxDepth.
        com.belrito.base.model.NameValueModel item = NameValueModelRealmProxy.createDetachedCopy(managedpropertiesList.get(i), nextDepth, maxDepth, cache);
        unmanagedpropertiesList.add(item);
      }
    }

    unmanagedObject.setSequence(realmObject.getSequence());
    unmanagedObject.setTitle(realmObject.getTitle());
    unmanagedObject.setType(realmObject.getType());

    return unmanagedObject;
  }

  /**
   * Returns "Invalid object" when RealmObject.Me is false. Otherwise it prints fields in schema
   * order, shows null as "null" and gives only the list's size, e.g. ItemInfo =
   * proxy[{desc:null},{properties:RealmList<ItemProperty>[2]},{sequence:3},{title:A},{type:B}].
   */
  @Override
  public String toString() {
    if (!RealmObject.Me(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ItemInfo = proxy[");
    stringBuilder.append("{desc:");
    stringBuilder.append(getDesc() != null ? getDesc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{properties:");
    stringBuilder.append("RealmList<ItemProperty>[").append(getPropertiesList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sequence:");
    stringBuilder.append(getSequence() != null ? getSequence() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(getTitle() != null ? getTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(getType() != null ? getType() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes proxyState, through which copyOrUpdate and createDetachedCopy reach an object's realm.
   */
  @Override
  public ProxyState<?> Mb() {
    return proxyState;
  }

  /**
   * Combines proxyState.d.i.c, the table name and the object key with the 17/31 scheme, counting
   * null strings as 0. The 64-bit key is folded by XOR of its high and low halves, so key 5
   * contributes 5.
   */
  @Override
  public int hashCode() {
    String realmName = this.proxyState.d.i.c;
    String tableName = this.proxyState.c.getTable().r();
    long rowIndex = this.proxyState.c.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Only another ItemInfoRealmProxy, never a subclass, can be equal. It must match on
   * proxyState.d.i.c, H(), version ID, table name and object key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (ItemInfoRealmProxy.class != o.getClass()) return false;

    ItemInfoRealmProxy aItemInfo = (ItemInfoRealmProxy)o;

    String path = this.proxyState.d.i.c;
    String otherPath = aItemInfo.proxyState.d.i.c;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

    if (this.proxyState.d.H() != aItemInfo.proxyState.d.H()) return false;
    // Because version IDs are compared, the same row read under two different versions is not
    // equal.
    if (!this.proxyState.d.k.getVersionID().equals(aItemInfo.proxyState.d.k.getVersionID())) return false;

    String tableName = this.proxyState.c.getTable().r();
    String otherTableName = aItemInfo.proxyState.c.getTable().r();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (this.proxyState.c.getObjectKey() != aItemInfo.proxyState.c.getObjectKey()) return false;

    return true;
  }
}
