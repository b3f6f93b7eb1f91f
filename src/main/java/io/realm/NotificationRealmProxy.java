/*
 * Maps a Notification object with six string fields and two lists of ItemProperty onto one Realm
 * table row. A static schema description names the columns, and NotificationColumnInfo resolves
 * those names to column keys that every accessor then uses against the row held in proxyState.
 * copyOrUpdate builds a new managed row from an unmanaged object and recurses into list items
 * through RealmMapProxy. createDetachedCopy goes the other way, down to a depth limit. Both keep a
 * cache keyed by the source object, so an object reached twice maps to a single copy. equals and
 * hashCode identify an object by realm path, table name and object key.
 */
package io.realm;

import com.belrito.base.model.ItemProperty;
import com.belrito.base.model.ProductAttributes;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import realmproxy.ColumnInfo;
import realmproxy.RealmObjectProxy;
import realmproxy.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NotificationRealmProxy extends ProductAttributes
    implements RealmObjectProxy {

  /**
   * Built once when the class loads, so every proxy of this type shares the same schema
   * description.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  @SuppressWarnings("all")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Eight properties are declared below. The six string columns pass RealmFieldType.STRING, and
    // the two list columns name "RealmMap" as their element class. The column names used here must
    // match the names NotificationColumnInfo looks up.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Notification", false, 8, 0);
    builder.b("", "message", RealmFieldType.STRING, false, false, false);
    builder.b("", "status", RealmFieldType.STRING, false, false, false);
    builder.b("", "title", RealmFieldType.STRING, false, false, false);
    builder.b("", "type", RealmFieldType.STRING, false, false, false);
    builder.b("", "richUrl", RealmFieldType.STRING, false, false, false);
    builder.b("", "createdAt", RealmFieldType.STRING, false, false, false);
    builder.a("", "config", RealmFieldType.LIST, "RealmMap");
    builder.a("", "additionalProperties", RealmFieldType.LIST, "RealmMap");
    return builder.d();
  }

  /**
   * columnInfo and proxyState stay null until A7 fills them from the context prepared by the
   * caller.
   */
  public NotificationColumnInfo columnInfo;
  public ProxyState<ProductAttributes> proxyState;
  /**
   * Caches for the two list getters, created on first access and then returned unchanged.
   */
  public RealmList<ItemProperty> configList;
  public RealmList<ItemProperty> additionalPropertiesList;

  /**
   * Holds one column key per property, so accessors index the row without repeated name lookups.
   */
  public static final class NotificationColumnInfo extends ColumnInfo {
    public long messageIndex;
    public long statusIndex;
    public long titleIndex;
    public long typeIndex;
    public long richUrlIndex;
    public long createdAtIndex;
    public long configIndex;
    public long additionalPropertiesIndex;

    public NotificationColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 matches the eight long fields assigned below.
      super(8, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Notification");
      // Each field takes the value returned for the same property name in the "Notification"
      // object schema. A new property needs a field, a line here and a line in b.
      this.messageIndex = a("message", "message", objectSchemaInfo);
      this.statusIndex = a("status", "status", objectSchemaInfo);
      this.titleIndex = a("title", "title", objectSchemaInfo);
      this.typeIndex = a("type", "type", objectSchemaInfo);
      this.richUrlIndex = a("richUrl", "richUrl", objectSchemaInfo);
      this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
      this.configIndex = a("config", "config", objectSchemaInfo);
      this.additionalPropertiesIndex = a("additionalProperties", "additionalProperties", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final NotificationColumnInfo srcInfo = (NotificationColumnInfo) src;
      final NotificationColumnInfo dstInfo = (NotificationColumnInfo) dst;
      dstInfo.messageIndex = srcInfo.messageIndex;
      dstInfo.statusIndex = srcInfo.statusIndex;
      dstInfo.titleIndex = srcInfo.titleIndex;
      dstInfo.typeIndex = srcInfo.typeIndex;
      dstInfo.richUrlIndex = srcInfo.richUrlIndex;
      dstInfo.createdAtIndex = srcInfo.createdAtIndex;
      dstInfo.configIndex = srcInfo.configIndex;
      dstInfo.additionalPropertiesIndex = srcInfo.additionalPropertiesIndex;
    }
  }

  public NotificationRealmProxy() {
    proxyState.b();
  }

  @Override
  @SuppressWarnings("cast")
  public void A7() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.o.get();
    this.columnInfo = (NotificationColumnInfo) context.c;
    this.proxyState = new ProxyState<>(this);
    proxyState.d = context.a;
    proxyState.c = context.b;
    proxyState.e = context.d;
    proxyState.f = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public String getMessage() {
    // Every getter and setter calls proxyState.d.f() before touching the row. A null stored value
    // comes back as null.
    proxyState.d.f();
    return (java.lang.String) proxyState.c.getString(columnInfo.messageIndex);
  }

  @Override
  public void setMessage(String value) {
    if (proxyState.b) {
      if (proxyState.e) {
        Row row = proxyState.c;
        if (value == null) {
          row.getTable().H(columnInfo.messageIndex, row.getObjectKey(), true);
        } else {
          row.getTable().I(columnInfo.messageIndex, row.getObjectKey(), value, true);
        }
      }
    } else {
      proxyState.d.f();
      if (value == null) {
        proxyState.c.setNull(columnInfo.messageIndex);
      } else {
        proxyState.c.setString(columnInfo.messageIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getStatus() {
    proxyState.d.f();
    return (java.lang.String) proxyState.c.getString(columnInfo.statusIndex);
  }

  @Override
  public void setStatus(String value) {
    if (proxyState.b) {
      if (proxyState.e) {
        Row row = proxyState.c;
        if (value == null) {
          row.getTable().H(columnInfo.statusIndex, row.getObjectKey(), true);
        } else {
          row.getTable().I(columnInfo.statusIndex, row.getObjectKey(), value, true);
        }
      }
    } else {
      proxyState.d.f();
      if (value == null) {
        proxyState.c.setNull(columnInfo.statusIndex);
      } else {
        proxyState.c.setString(columnInfo.statusIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getTitle() {
    proxyState.d.f();
    return (java.lang.String) proxyState.c.getString(columnInfo.titleIndex);
  }

  @Override
  public void setTitle(String value) {
    if (proxyState.b) {
      if (proxyState.e) {
        Row row = proxyState.c;
        if (value == null) {
          row.getTable().H(columnInfo.titleIndex, row.getObjectKey(), true);
        } else {
          row.getTable().I(columnInfo.titleIndex, row.getObjectKey(), value, true);
        }
      }
    } else {
      proxyState.d.f();
      if (value == null) {
        proxyState.c.setNull(columnInfo.titleIndex);
      } else {
        proxyState.c.setString(columnInfo.titleIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getType() {
    proxyState.d.f();
    return (java.lang.String) proxyState.c.getString(columnInfo.typeIndex);
  }

  @Override
  public void setType(String value) {
    if (proxyState.b) {
      if (proxyState.e) {
        Row row = proxyState.c;
        if (value == null) {
          row.getTable().H(columnInfo.typeIndex, row.getObjectKey(), true);
        } else {
          row.getTable().I(columnInfo.typeIndex, row.getObjectKey(), value, true);
        }
      }
    } else {
      proxyState.d.f();
      if (value == null) {
        proxyState.c.setNull(columnInfo.typeIndex);
      } else {
        proxyState.c.setString(columnInfo.typeIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getRichUrl() {
    proxyState.d.f();
    return (java.lang.String) proxyState.c.getString(columnInfo.richUrlIndex);
  }

  @Override
  public void setRichUrl(String value) {
    if (proxyState.b) {
      if (proxyState.e) {
        Row row = proxyState.c;
        if (value == null) {
          row.getTable().H(columnInfo.richUrlIndex, row.getObjectKey(), true);
        } else {
          row.getTable().I(columnInfo.richUrlIndex, row.getObjectKey(), value, true);
        }
      }
    } else {
      proxyState.d.f();
      if (value == null) {
        proxyState.c.setNull(columnInfo.richUrlIndex);
      } else {
        proxyState.c.setString(columnInfo.richUrlIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getCreatedAt() {
    proxyState.d.f();
    return (java.lang.String) proxyState.c.getString(columnInfo.createdAtIndex);
  }

  @Override
  public void setCreatedAt(String value) {
    if (proxyState.b) {
      if (proxyState.e) {
        Row row = proxyState.c;
        if (value == null) {
          row.getTable().H(columnInfo.createdAtIndex, row.getObjectKey(), true);
        } else {
          row.getTable().I(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
        }
      }
    } else {
      proxyState.d.f();
      if (value == null) {
        proxyState.c.setNull(columnInfo.createdAtIndex);
      } else {
        proxyState.c.setString(columnInfo.createdAtIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<ItemProperty> getConfig() {
    proxyState.d.f();
    // The first call wraps the row's model list in a RealmList bound to proxyState.d. Later calls
    // return that same instance, so changes made through one caller are seen by another.
    if (configList != null) {
      return configList;
    }
    OsList osList = proxyState.c.getModelList(columnInfo.configIndex);
    configList = new RealmList<>(ItemProperty.class, osList, proxyState.d);
    return configList; 
  }

  @Override
  public void setConfig(RealmList<ItemProperty> value) {
    // When proxyState.b is true, the method returns without writing if proxyState.e is false. It
    // also returns if "config" is in the exclusion list. copyOrUpdate sets that list to empty, so
    // on that path the name check never skips.
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      if (proxyState.f.contains("config")) {
        return;
      }
      // Inside this branch, a list that fails value.isManaged() is copied into a new RealmList. Null and
      // proxy items are kept as they are, and any other item goes through realm.copyToRealm first, so later
      // steps only see proxies or nulls.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.d;
        RealmList<ItemProperty> original = value;
        value = new RealmList<>();
        for (ItemProperty item : original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.d.f();
    OsList osList = proxyState.c.getModelList(columnInfo.configIndex);
    // Two cases follow. If the new list has the same size as the stored one, positions are walked
    // in place. Otherwise osList.I() runs first and the items are added in order. In each
    // iteration the body assigns linkedObject and passes it to proxyState.a, and only then does
    // the for header use that item's row to compute the next index.
    if (value != null && value.size() == osList.W()) {
      int objects = value.size();
      ItemProperty linkedObject;
      for (int i = 0; i < objects; i = m1_2.a(((RealmObjectProxy) linkedObject).Mb().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      osList.I();
      // A null value ends the method after osList.I() has run, and no items are added.
      if (value == null) {
        return;
      }
      int objects = value.size();
      ItemProperty linkedObject;
      for (int i = 0; i < objects; i = androidx.coordinatorlayout.widget.a_2.a(((RealmObjectProxy) linkedObject).Mb().c, osList, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<ItemProperty> getAdditionalProperties() {
    proxyState.d.f();
    // Same caching rule as getConfig, applied to the additionalProperties column.
    if (additionalPropertiesList != null) {
      return additionalPropertiesList;
    }
    OsList osList = proxyState.c.getModelList(columnInfo.additionalPropertiesIndex);
    additionalPropertiesList = new RealmList<>(ItemProperty.class, osList, proxyState.d);
    return additionalPropertiesList; 
  }

  @Override
  public void setAdditionalProperties(RealmList<ItemProperty> value) {
    // Same skip rules as setConfig, using the name "additionalProperties".
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      if (proxyState.f.contains("additionalProperties")) {
        return;
      }
      // Same copy rule as setConfig: null and proxy items are kept, others pass through realm.copyToRealm.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.d;
        RealmList<ItemProperty> original = value;
        value = new RealmList<>();
        for (ItemProperty item : original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.d.f();
    OsList osList = proxyState.c.getModelList(columnInfo.additionalPropertiesIndex);
    // Same matched-size and otherwise-branch handling as setConfig, applied to the
    // additionalProperties column.
    if (value != null && value.size() == osList.W()) {
      int objects = value.size();
      ItemProperty linkedObject;
      for (int i = 0; i < objects; i = m1_2.a(((RealmObjectProxy) linkedObject).Mb().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      osList.I();
      if (value == null) {
        return;
      }
      int objects = value.size();
      ItemProperty linkedObject;
      for (int i = 0; i < objects; i = androidx.coordinatorlayout.widget.a_2.a(((RealmObjectProxy) linkedObject).Mb().c, osList, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> Mb() {
    // Returns the state filled by A7. It is null before A7 has run.
    return proxyState;
  }

  /**
   * Creates a managed row for object in realm and returns the proxy for it. The update flag is
   * only passed on to RealmMapProxy for list items. The cache maps each source object to its copy
   * within one copy operation.
   */
  public static ProductAttributes copyOrUpdate(Realm realm, NotificationColumnInfo columnInfo,
      ProductAttributes object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A proxy object, for which RealmObject.Le is false, is checked against its own realm. A
    // different h value throws with the other-thread message. An equal path string returns the
    // object itself, and no copy is made.
    if (object instanceof RealmObjectProxy && !RealmObject.Le(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.Mb().d != null) {
        final BaseRealm otherRealm = realmObjectProxy.Mb().d;
        if (otherRealm.h != realm.h) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.i.c.equals(realm.i.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objContext = BaseRealm.o.get();
    // A source object already copied in this operation returns its earlier copy. Without this, the
    // same object reached twice would create two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ProductAttributes) cachedRealmObject;
    }
    RealmObjectProxy proxy = cache.get(object);
    if (proxy != null) {
      return (ProductAttributes) proxy;
    }

    Table table = realm.p.g(ProductAttributes.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Only the six string columns go through the builder. The two lists are filled after the row
    // exists.
    builder.L(columnInfo.messageIndex, object.getMessage());
    builder.L(columnInfo.statusIndex, object.getStatus());
    builder.L(columnInfo.titleIndex, object.getTitle());
    builder.L(columnInfo.typeIndex, object.getType());
    builder.L(columnInfo.richUrlIndex, object.getRichUrl());
    builder.L(columnInfo.createdAtIndex, object.getCreatedAt());

    UncheckedRow row = builder.O();
    // The context must hold the realm, the new row, the column info, false and an empty exclusion
    // list before the constructor runs, because A7 reads these values. localContext.a() is called
    // only after the proxy exists.
    BaseRealm.RealmObjectContext localContext = BaseRealm.o.get();
    RealmSchema schema = realm.p;
    schema.a();
    ColumnInfo columnInfo2 = schema.g.a(ProductAttributes.class);
    List<String> excludeFields = Collections.<String> emptyList();
    localContext.a = realm;
    localContext.b = row;
    localContext.c = columnInfo2;
    localContext.d = false;
    localContext.e = excludeFields;
    NotificationRealmProxy newObject = new NotificationRealmProxy();
    localContext.a();
    // The entry is stored before the lists are copied, so a later lookup of the same source object
    // during this call returns newObject.
    cache.put(object, newObject);

    // A null source list leaves the new row's list untouched. Otherwise the managed list is
    // cleared, and each item is taken from the cache if present or copied with
    // RealmMapProxy.copyOrUpdate using the same update, cache and flags. The original item order
    // is kept.
    RealmList<ItemProperty> configObj = object.getConfig();
    if(configObj != null) {
      RealmList<ItemProperty> configRealmList = newObject.getConfig();
      configRealmList.clear();
      for(int i = 0; i < configObj.size(); i++) {
        ItemProperty configItem = configObj.get(i);
        ItemProperty cachedConfig = (ItemProperty) cache.get(configItem);
        if(cachedConfig != null) {
          configRealmList.add(cachedConfig);
        } else {
          schema = realm.p;
          schema.a();
          RealmMapProxy.RealmMapColumnInfo cColumnInfo = (RealmMapProxy.RealmMapColumnInfo) schema.g.a(ItemProperty.class);
          configRealmList.add(RealmMapProxy.copyOrUpdate(realm, cColumnInfo, configItem, update, cache, flags));
        }
      }
    }

    // Same handling as the config list, for additionalProperties.
    RealmList<ItemProperty> additionalPropertiesObj = object.getAdditionalProperties();
    if(additionalPropertiesObj != null) {
      RealmList<ItemProperty> additionalPropertiesRealmList = newObject.getAdditionalProperties();
      additionalPropertiesRealmList.clear();
      for(int i = 0; i < additionalPropertiesObj.size(); i++) {
        ItemProperty additionalPropertiesItem = additionalPropertiesObj.get(i);
        ItemProperty cachedAdditionalProperties = (ItemProperty) cache.get(additionalPropertiesItem);
        if(cachedAdditionalProperties != null) {
          additionalPropertiesRealmList.add(cachedAdditionalProperties);
        } else {
          schema = realm.p;
          schema.a();
          RealmMapProxy.RealmMapColumnInfo cColumnInfo = (RealmMapProxy.RealmMapColumnInfo) schema.g.a(ItemProperty.class);
          additionalPropertiesRealmList.add(RealmMapProxy.copyOrUpdate(realm, cColumnInfo, additionalPropertiesItem, update, cache, flags));
        }
      }
    }

    return newObject;
  }

  /**
   * Returns an unmanaged copy, or null when realmObject is null or currentDepth exceeds maxDepth.
   * Each cache entry records the depth at which its copy was made.
   */
  public static ProductAttributes createDetachedCopy(ProductAttributes realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ProductAttributes unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ProductAttributes();
  
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy made at an equal or smaller depth is returned as is. A copy made deeper is
      // refilled, and its recorded depth is lowered. For example, a copy made at depth 2 and
      // reached again at depth 1 is refilled, since 1 < 2, and its lists gain one more level.
      // Reached again at depth 3, it is returned unchanged.
      if (currentDepth >= cachedObject.a) {
        return (ProductAttributes) cachedObject.b;
      }
      unmanagedObject = (ProductAttributes) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).Mb().d;
    unmanagedObject.setMessage((String) realmObject.getMessage());
    unmanagedObject.setStatus((String) realmObject.getStatus());
    unmanagedObject.setTitle((String) realmObject.getTitle());
    unmanagedObject.setType((String) realmObject.getType());
    unmanagedObject.setRichUrl((String) realmObject.getRichUrl());
    unmanagedObject.setCreatedAt((String) realmObject.getCreatedAt());

    // At the depth limit the list is set to null rather than to an empty list. With maxDepth 0,
    // the root copy keeps its six strings but has null lists.
    if (currentDepth == maxDepth) {
      unmanagedObject.setConfig(null);
    } else {
      RealmList<ItemProperty> managedListConfig = realmObject.getConfig();
      RealmList<ItemProperty> unmanagedListConfig = new RealmList<ItemProperty>();
      unmanagedObject.setConfig(unmanagedListConfig);
      // List items are copied one level deeper. Each result from RealmMapProxy.createDetachedCopy
      // is added in the original order, whatever value it returns.
      int nextDepth = currentDepth + 1;
      int size = managedListConfig.size();
      for (int ix = 0 ; ix < size; ix++) {
        ItemProperty item = RealmMapProxy.createDetachedCopy(managedListConfig.get(ix), nextDepth, maxDepth, cache);
        unmanagedListConfig.add(item);
      }
    }

    // Same depth rule as the config list.
    if (currentDepth == maxDepth) {
      unmanagedObject.setAdditionalProperties(null);
    } else {
      RealmList<ItemProperty> managedListAdditionalProperties = realmObject.getAdditionalProperties();
      RealmList<ItemProperty> unmanagedListAdditionalProperties = new RealmList<ItemProperty>();
      unmanagedObject.setAdditionalProperties(unmanagedListAdditionalProperties);
      int nextDepth = currentDepth + 1;
      int size = managedListAdditionalProperties.size();
      for (int ix = 0 ; ix < size; ix++) {
        ItemProperty item = RealmMapProxy.createDetachedCopy(managedListAdditionalProperties.get(ix), nextDepth, maxDepth, cache);
        unmanagedListAdditionalProperties.add(item);
      }
    }
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("cast")
  public String toString() {
    // RealmObject.Me(this) decides between the fixed "Invalid object" text and the full field
    // dump.
    if (!RealmObject.Me(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Notification = proxy[");
    stringBuilder.append("{message:");
    // A null field prints as the text "null". A non-null getter is called twice, once for the test
    // and once for the value.
    stringBuilder.append(getMessage() != null ? getMessage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(getStatus() != null ? getStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(getTitle() != null ? getTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(getType() != null ? getType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{richUrl:");
    stringBuilder.append(getRichUrl() != null ? getRichUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{config:");
    // Lists show only their size. For example, two config items print as
    // {config:RealmList<RealmMap>[2]}.
    stringBuilder.append("RealmList<RealmMap>[").append(getConfig().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{additionalProperties:");
    stringBuilder.append("RealmList<RealmMap>[").append(getAdditionalProperties().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash combines the realm path, the table name and the object key, starting at 17 with
    // multiplier 31. Proxies for the same row give the same hash, consistent with equals.
    String realmName = proxyState.d.i.c;
    String tableName = proxyState.c.getTable().r();
    long objKey = proxyState.c.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its high and low halves. A key of 5 has a zero
    // high half, so it contributes 5.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only an exact NotificationRealmProxy class matches, so a subclass instance is never equal.
    if (o == null || NotificationRealmProxy.class != o.getClass()) {
      return false;
    }
    NotificationRealmProxy aNotification = (NotificationRealmProxy) o;

    BaseRealm realm = proxyState.d;
    BaseRealm otherRealm = aNotification.proxyState.d;
    String path = realm.i.c;
    String otherPath = otherRealm.i.c;
    // Paths are compared null-safely. Two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    // Objects also differ when H() differs between the two realms, or when the two realms report
    // different version IDs. Two proxies for the same row read at different versions are therefore
    // not equal.
    if (realm.H() != otherRealm.H()) {
      return false;
    }
    if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.getTable().r();
    String otherTableName = aNotification.proxyState.c.getTable().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // With path, state, version and table all equal, the object key decides equality.
    return proxyState.c.getObjectKey() == aNotification.proxyState.c.getObjectKey();
  }
}
