/*
 * Maps the ShopConfig model onto one row of a Realm table, with each accessor reading or writing a
 * column through keys held in ShopConfigColumnInfo. Getters and setters go through proxyState,
 * which holds the realm, the row and the construction-time options. copyOrUpdate, copy and update
 * move an unmanaged ShopConfig, with its Policy and StoreLanguage lists, into a Realm. They share
 * an identity cache, so an object met twice maps to one managed copy. createDetachedCopy goes the
 * other way, up to a depth limit. A proxy is only usable once realm$injectObjectContext has read
 * the object context, which copy and copyOrUpdate set just before constructing a proxy and clear
 * right after.
 */
package io.realm;

import com.belrito.base.model.Policy;
import com.belrito.base.model.ShopConfig;
import com.belrito.base.model.StoreLanguage;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance stands for a single row: columnInfo and proxyState are filled once from the object
 * context, and the two list fields cache the live list views so repeated getter calls return the
 * same list object.
 */
public class ShopConfigRealmProxy extends ShopConfig
    implements RealmObjectProxy {

  /**
   * Holds one column key per persisted property, looked up by name in the "ShopConfig" object
   * schema, so accessors can index the row directly instead of resolving a name on every call.
   */
  public static final class ShopConfigColumnInfo extends ColumnInfo {
    public long applicationIdIndex;
    public long storefrontApiKeyIndex;
    public long shopifyAppUrlIndex;
    public long policyListIndex;
    public long giftCardsEnabledIndex;
    public long customerAccountsIndex;
    public long companyNameIndex;
    public long addressLine2Index;
    public long shippingPhoneNumberIndex;
    public long shopLocalesIndex;
    public long primaryDomainIndex;
    public long shopUrlIndex;

    public ShopConfigColumnInfo(OsSchemaInfo schemaInfo) {
      // The 12 here matches the twelve addColumnDetails calls below and the twelve properties in
      // createExpectedObjectSchemaInfo, so a new field must be added in all three places.
      super(12, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShopConfig");
      // Each returned key is stored in its field; the accessors, copy and update read only these
      // fields, never the column names.
      this.applicationIdIndex = addColumnDetails("applicationId", "applicationId", objectSchemaInfo);
      this.storefrontApiKeyIndex = addColumnDetails("storefrontApiKey", "storefrontApiKey", objectSchemaInfo);
      this.shopifyAppUrlIndex = addColumnDetails("shopifyAppUrl", "shopifyAppUrl", objectSchemaInfo);
      this.policyListIndex = addColumnDetails("policyList", "policyList", objectSchemaInfo);
      this.giftCardsEnabledIndex = addColumnDetails("giftCardsEnabled", "giftCardsEnabled", objectSchemaInfo);
      this.customerAccountsIndex = addColumnDetails("customerAccounts", "customerAccounts", objectSchemaInfo);
      this.companyNameIndex = addColumnDetails("companyName", "companyName", objectSchemaInfo);
      this.addressLine2Index = addColumnDetails("addressLine2", "addressLine2", objectSchemaInfo);
      this.shippingPhoneNumberIndex = addColumnDetails("shippingPhoneNumber", "shippingPhoneNumber", objectSchemaInfo);
      this.shopLocalesIndex = addColumnDetails("shopLocales", "shopLocales", objectSchemaInfo);
      this.primaryDomainIndex = addColumnDetails("primaryDomain", "primaryDomain", objectSchemaInfo);
      this.shopUrlIndex = addColumnDetails("shopUrl", "shopUrl", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ShopConfigColumnInfo src = (ShopConfigColumnInfo) rawSrc;
      final ShopConfigColumnInfo dst = (ShopConfigColumnInfo) rawDst;
      dst.applicationIdIndex = src.applicationIdIndex;
      dst.storefrontApiKeyIndex = src.storefrontApiKeyIndex;
      dst.shopifyAppUrlIndex = src.shopifyAppUrlIndex;
      dst.policyListIndex = src.policyListIndex;
      dst.giftCardsEnabledIndex = src.giftCardsEnabledIndex;
      dst.customerAccountsIndex = src.customerAccountsIndex;
      dst.companyNameIndex = src.companyNameIndex;
      dst.addressLine2Index = src.addressLine2Index;
      dst.shippingPhoneNumberIndex = src.shippingPhoneNumberIndex;
      dst.shopLocalesIndex = src.shopLocalesIndex;
      dst.primaryDomainIndex = src.primaryDomainIndex;
      dst.shopUrlIndex = src.shopUrlIndex;
    }
  }

  /**
   * Built once when the class loads; it lists the schema this proxy expects, including which
   * column holds the primary key.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set in realm$injectObjectContext from the object context and used by every accessor to find
   * its column.
   */
  public ShopConfigColumnInfo columnInfo;
  public ProxyState<ShopConfig> proxyState;
  /**
   * Lazily filled by realmGet$policyList and returned as is on later calls.
   */
  public RealmList<Policy> policyListRealmList;
  public RealmList<StoreLanguage> shopLocalesRealmList;

  public ShopConfigRealmProxy() {
    // The body relies on proxyState already being set through realm$injectObjectContext; copy and
    // copyOrUpdate guarantee this by filling the object context before calling new.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes a second call harmless, so state injected once is never replaced by
    // whatever the context holds later.
    if (proxyState != null) {
      return;
    }
    // Reads the context that copy or copyOrUpdate filled with localContext.set just before
    // construction; outside that window the cast values would not describe this row.
    final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (ShopConfigColumnInfo) realmContext.getColumnInfo();
    this.proxyState = new ProxyState<ShopConfig>(this);
    proxyState.realm = realmContext.getRealm();
    proxyState.row = realmContext.getRow();
    // acceptDefaultValue and excludeFields steer the setters while underConstruction is true;
    // copyOrUpdate and copy pass false and an empty list.
    proxyState.acceptDefaultValue = realmContext.getAcceptDefaultValue();
    proxyState.excludeFields = realmContext.getExcludeFields();
  }

  @Override
  public String realmGet$applicationId() {
    // checkIfValid fails before the row is touched when the realm can't be used, so every getter
    // and setter starts with it.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.applicationIdIndex);
  }

  @Override
  public void realmSet$applicationId(String value) {
    // During construction the call is ignored, because copy has already written the key through
    // builder.addString; after construction any call throws, even with an unchanged value.
    if (proxyState.underConstruction) {
      // The primary key is only set while the object is created.
      return;
    }
    proxyState.realm.checkIfValid();
    throw new RealmException("Primary key field 'applicationId' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$storefrontApiKey() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.storefrontApiKeyIndex);
  }

  @Override
  public void realmSet$storefrontApiKey(String value) {
    // Construction-time writes happen only when acceptDefaultValue is set; they go through the
    // table with the row's object key, because the proxy is not finished yet.
    if (proxyState.underConstruction) {
      // During construction only accepted default values are written.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // A null value clears the column instead of storing a string, both here and in the normal
      // path below.
      if (value == null) {
        row.getTable().setNull(columnInfo.storefrontApiKeyIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.storefrontApiKeyIndex, row.getObjectKey(), value, true);
      return;
    }
    // Once constructed, the setter writes straight to the row after checking the realm; the getter
    // then returns the new value.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.storefrontApiKeyIndex);
      return;
    }
    proxyState.row.setString(columnInfo.storefrontApiKeyIndex, value);
  }

  @Override
  public String realmGet$shopifyAppUrl() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.shopifyAppUrlIndex);
  }

  @Override
  public void realmSet$shopifyAppUrl(String value) {
    // Same construction rule as realmSet$storefrontApiKey: writes only when default values are
    // accepted.
    if (proxyState.underConstruction) {
      // During construction only accepted default values are written.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.shopifyAppUrlIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.shopifyAppUrlIndex, row.getObjectKey(), value, true);
      return;
    }
    // Outside construction, null clears the column and any other string replaces it.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.shopifyAppUrlIndex);
      return;
    }
    proxyState.row.setString(columnInfo.shopifyAppUrlIndex, value);
  }

  @Override
  public RealmList<Policy> realmGet$policyList() {
    // The cached list is a live view of the row's list, so a second call returns the same object
    // with current contents.
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (policyListRealmList != null) {
      return policyListRealmList;
    } else {
      // First access wraps the row's native list for policyListIndex and keeps it in
      // policyListRealmList.
      OsList osList = proxyState.row.getModelList(columnInfo.policyListIndex);
      policyListRealmList = new RealmList<Policy>(Policy.class, osList, proxyState.realm);
      return policyListRealmList;
    }
  }

  @Override
  public void realmSet$policyList(RealmList<Policy> value) {
    // During construction the list is written only if default values are accepted and "policyList"
    // is not in excludeFields.
    if (proxyState.underConstruction) {
      // During construction only accepted default values are written.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("policyList")) {
        return;
      }
      // An unmanaged list is rebuilt: null and managed items are kept, and every other Policy is
      // stored with copyToRealmOrUpdate, so the list below holds only managed objects or nulls.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.realm;
        RealmList<Policy> original = value;
        value = new RealmList<Policy>();
        for (Policy item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }
    proxyState.realm.checkIfValid();
    OsList modelList = proxyState.row.getModelList(columnInfo.policyListIndex);
    // objects is 0 for a null list, so neither loop runs in that case.
    int objects = (value == null) ? 0 : value.size();
    // Equal sizes are overwritten index by index with setRow; otherwise the list is emptied and
    // refilled. For example, 3 stored and 3 given gives three setRow calls, while 3 stored and 2
    // given gives removeAll and two addRow calls.
    if (value != null && value.size() == modelList.size()) {
      // Lists of equal length: set each element in place.
      for (int i = 0; i < objects; i = i + 1) {
        RealmModel linkedObject = value.get(i);
        // Each item is checked before its object key is taken; the cast to RealmObjectProxy needs
        // the item to be a managed proxy.
        this.proxyState.checkValidObject(linkedObject);
        modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // A null value ends here with the stored list emptied, so setting null leaves an empty list,
      // not a null one.
      modelList.removeAll();
      if (value == null) {
        return;
      }
      // Otherwise the list is cleared and each object appended.
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        this.proxyState.checkValidObject(linkedObject);
        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public Boolean realmGet$giftCardsEnabled() {
    proxyState.realm.checkIfValid();
    // A null column returns null rather than false, keeping "unset" apart from a stored false.
    if (proxyState.row.isNull(columnInfo.giftCardsEnabledIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.giftCardsEnabledIndex);
  }

  @Override
  public void realmSet$giftCardsEnabled(Boolean value) {
    // Same construction rule as the string setters, with setBoolean for a non-null value.
    if (proxyState.underConstruction) {
      // During construction only accepted default values are written.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.giftCardsEnabledIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(columnInfo.giftCardsEnabledIndex, row.getObjectKey(), value, true);
      return;
    }
    // After construction, null clears the column and true or false is written as given.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.giftCardsEnabledIndex);
      return;
    }
    proxyState.row.setBoolean(columnInfo.giftCardsEnabledIndex, value);
  }

  @Override
  public String realmGet$customerAccounts() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.customerAccountsIndex);
  }

  @Override
  public void realmSet$customerAccounts(String value) {
    // Same construction rule as realmSet$storefrontApiKey.
    if (proxyState.underConstruction) {
      // During construction only accepted default values are written.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.customerAccountsIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.customerAccountsIndex, row.getObjectKey(), value, true);
      return;
    }
    // Outside construction, null clears the column and any other string replaces it.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.customerAccountsIndex);
      return;
    }
    proxyState.row.setString(columnInfo.customerAccountsIndex, value);
  }

  @Override
  public String realmGet$companyName() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.companyNameIndex);
  }

  @Override
  public void realmSet$companyName(String value) {
    // Same construction rule as realmSet$storefrontApiKey.
    if (proxyState.underConstruction) {
      // During construction only accepted default values are written.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.companyNameIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.companyNameIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.companyNameIndex);
      return;
    }
    proxyState.row.setString(columnInfo.companyNameIndex, value);
  }

  @Override
  public String realmGet$addressLine2() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.addressLine2Index);
  }

  @Override
  public void realmSet$addressLine2(String value) {
    // Same construction rule as realmSet$storefrontApiKey.
    if (proxyState.underConstruction) {
      // During construction only accepted default values are written.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.addressLine2Index, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.addressLine2Index, row.getObjectKey(), value, true);
      return;
    }
    // Outside construction, null clears the column and any other string replaces it.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.addressLine2Index);
      return;
    }
    proxyState.row.setString(columnInfo.addressLine2Index, value);
  }

  @Override
  public String realmGet$shippingPhoneNumber() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.shippingPhoneNumberIndex);
  }

  @Override
  public void realmSet$shippingPhoneNumber(String value) {
    // Same construction rule as realmSet$storefrontApiKey.
    if (proxyState.underConstruction) {
      // During construction only accepted default values are written.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.shippingPhoneNumberIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.shippingPhoneNumberIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.shippingPhoneNumberIndex);
      return;
    }
    proxyState.row.setString(columnInfo.shippingPhoneNumberIndex, value);
  }

  @Override
  public RealmList<StoreLanguage> realmGet$shopLocales() {
    // Works like realmGet$policyList: the first call wraps the native list for shopLocalesIndex,
    // and later calls return that cached view.
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (shopLocalesRealmList != null) {
      return shopLocalesRealmList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.shopLocalesIndex);
      shopLocalesRealmList = new RealmList<StoreLanguage>(StoreLanguage.class, osList, proxyState.realm);
      return shopLocalesRealmList;
    }
  }

  @Override
  public void realmSet$shopLocales(RealmList<StoreLanguage> value) {
    // Follows realmSet$policyList, except that "shopLocales" is the field checked against
    // excludeFields.
    if (proxyState.underConstruction) {
      // During construction only accepted default values are written.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("shopLocales")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.realm;
        RealmList<StoreLanguage> original = value;
        value = new RealmList<StoreLanguage>();
        for (StoreLanguage item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // Unmanaged StoreLanguage items are stored with copyToRealm, not copyToRealmOrUpdate
            // as Policy items are.
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }
    proxyState.realm.checkIfValid();
    OsList modelList = proxyState.row.getModelList(columnInfo.shopLocalesIndex);
    int objects = (value == null) ? 0 : value.size();
    // Same equal-size rule as realmSet$policyList: in-place setRow when the sizes match, otherwise
    // removeAll and then addRow for each item.
    if (value != null && value.size() == modelList.size()) {
      // Lists of equal length: set each element in place.
      for (int i = 0; i < objects; i = i + 1) {
        RealmModel linkedObject = value.get(i);
        this.proxyState.checkValidObject(linkedObject);
        modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // With a null value the stored list is left empty.
      modelList.removeAll();
      if (value == null) {
        return;
      }
      // Otherwise the list is cleared and each object appended.
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        this.proxyState.checkValidObject(linkedObject);
        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public String realmGet$primaryDomain() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.primaryDomainIndex);
  }

  @Override
  public void realmSet$primaryDomain(String value) {
    // Same construction rule as realmSet$storefrontApiKey.
    if (proxyState.underConstruction) {
      // During construction only accepted default values are written.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.primaryDomainIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.primaryDomainIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.primaryDomainIndex);
      return;
    }
    proxyState.row.setString(columnInfo.primaryDomainIndex, value);
  }

  @Override
  public String realmGet$shopUrl() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.shopUrlIndex);
  }

  @Override
  public void realmSet$shopUrl(String value) {
    // Same construction rule as realmSet$storefrontApiKey.
    if (proxyState.underConstruction) {
      // During construction only accepted default values are written.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.shopUrlIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.shopUrlIndex, row.getObjectKey(), value, true);
      return;
    }
    // Outside construction, null clears the column and any other string replaces it.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.shopUrlIndex);
      return;
    }
    proxyState.row.setString(columnInfo.shopUrlIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 12 matches the twelve properties added below; the names must agree with those used in
    // ShopConfigColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShopConfig", false, 12, 0);
    // applicationId is the only property whose first flag is true, marking the primary key that
    // copyOrUpdate searches and that realmSet$applicationId refuses to change.
    builder.addPersistedProperty("", "applicationId", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("", "storefrontApiKey", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "shopifyAppUrl", RealmFieldType.STRING, false, false, false);
    // policyList is a list of links to the "Policy" class, so it stores object keys, not embedded
    // values.
    builder.addPersistedLinkProperty("", "policyList", RealmFieldType.LIST, "Policy");
    builder.addPersistedProperty("", "giftCardsEnabled", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "customerAccounts", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "addressLine2", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "shippingPhoneNumber", RealmFieldType.STRING, false, false, false);
    // This list links to the class registered as "ShopLocale", whose proxy ShopLocaleRealmProxy is
    // used by copy and update for the StoreLanguage items.
    builder.addPersistedLinkProperty("", "shopLocales", RealmFieldType.LIST, "ShopLocale");
    builder.addPersistedProperty("", "primaryDomain", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "shopUrl", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static ShopConfig copyOrUpdate(Realm realm, ShopConfigColumnInfo columnInfo,
      ShopConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live proxy that already belongs to a realm with the same path is returned unchanged; a
    // realm on another thread throws; frozen proxies skip this check and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A cache hit returns the managed object already made for this input during the same copy, so
    // shared or repeated references stay one row.
    RealmObjectProxy alreadyCachedObject = cache.get(object);
    if (alreadyCachedObject != null) {
      return (ShopConfig) alreadyCachedObject;
    }

    ShopConfigRealmProxy cachedRealmObject = null;
    boolean canUpdate = update;
    // In update mode the row is searched by primary key; a null key finds the first row whose key
    // is null.
    if (canUpdate) {
      Table table = realm.getTable(ShopConfig.class);
      long pkColumnIndex = columnInfo.applicationIdIndex;
      String value = object.realmGet$applicationId();
      long rowIndex;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // No matching row turns the call into a plain copy, which inserts a new row.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          // The context is filled so the new proxy binds to the found row; acceptDefaultValue is
          // false, so no setter writes during construction.
          localContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
          cachedRealmObject = new ShopConfigRealmProxy();
          cache.put(object, cachedRealmObject);
        } finally {
          // Clearing in finally keeps a failed construction from leaving this row in the shared
          // context.
          localContext.clear();
        }
      }
    }

    // An existing row is rewritten by update; otherwise copy inserts it and passes the caller's
    // update flag on to the nested lists.
    return (canUpdate) ? update(realm, columnInfo, cachedRealmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static ShopConfig copy(Realm realm, ShopConfigColumnInfo columnInfo,
      ShopConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A cache hit returns the earlier copy, so no second row is inserted for the same input
    // object.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ShopConfig) cachedRealmObject;
    }

    Table table = realm.getTable(ShopConfig.class);
    // Plain columns are collected first, including the primary key, and written together when
    // createNewObject runs.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.applicationIdIndex, newObject.realmGet$applicationId());
    builder.addString(columnInfo.storefrontApiKeyIndex, newObject.realmGet$storefrontApiKey());
    builder.addString(columnInfo.shopifyAppUrlIndex, newObject.realmGet$shopifyAppUrl());
    builder.addBoolean(columnInfo.giftCardsEnabledIndex, newObject.realmGet$giftCardsEnabled());
    builder.addString(columnInfo.customerAccountsIndex, newObject.realmGet$customerAccounts());
    builder.addString(columnInfo.companyNameIndex, newObject.realmGet$companyName());
    builder.addString(columnInfo.addressLine2Index, newObject.realmGet$addressLine2());
    builder.addString(columnInfo.shippingPhoneNumberIndex, newObject.realmGet$shippingPhoneNumber());
    builder.addString(columnInfo.primaryDomainIndex, newObject.realmGet$primaryDomain());
    builder.addString(columnInfo.shopUrlIndex, newObject.realmGet$shopUrl());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    UncheckedRow row = builder.createNewObject();
    // The context is set only around the constructor call, so the proxy binds to the new row and
    // the context is empty again right after.
    BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    ColumnInfo rowColumnInfo = realm.getSchema().getColumnInfo(ShopConfig.class);
    List<String> excludeFields = Collections.<String>emptyList();
    localContext.set(realm, row, rowColumnInfo, false, excludeFields);
    cachedRealmObject = new ShopConfigRealmProxy();
    localContext.clear();
    // The proxy is cached before the lists are copied, so a nested item that leads back to this
    // object resolves to the proxy instead of recursing forever.
    cache.put(newObject, cachedRealmObject);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<Policy> policyListList = newObject.realmGet$policyList();
    // A null list leaves the new row's list as created; a non-null one is cleared and refilled in
    // order.
    if (policyListList != null) {
      RealmList<Policy> policyListManagedCopy = ((ShopConfigRealmProxy) cachedRealmObject).realmGet$policyList();
      policyListManagedCopy.clear();
      for (int j = 0; j < policyListList.size(); j++) {
        Policy policyListItem = policyListList.get(j);
        // Items already copied in this run are reused from the cache; the rest are passed to the
        // Policy proxy's copyOrUpdate with the same update flag and cache.
        Policy cachepolicyList = (Policy) cache.get(policyListItem);
        if (cachepolicyList != null) {
          policyListManagedCopy.add(cachepolicyList);
        } else {
          RealmSchema schema = realm.getSchema();
          ColumnInfo policyColumnInfo = schema.getColumnInfo(Policy.class);
          Policy policyListPolicy = PolicyRealmProxy.copyOrUpdate(realm, (PolicyRealmProxy.PolicyColumnInfo) policyColumnInfo, policyListItem, update, cache, flags);
          policyListManagedCopy.add(policyListPolicy);
        }
      }
    }

    RealmList<StoreLanguage> shopLocalesList = newObject.realmGet$shopLocales();
    if (shopLocalesList != null) {
      RealmList<StoreLanguage> shopLocalesManagedCopy = ((ShopConfigRealmProxy) cachedRealmObject).realmGet$shopLocales();
      shopLocalesManagedCopy.clear();
      for (int j = 0; j < shopLocalesList.size(); j++) {
        StoreLanguage shopLocalesItem = shopLocalesList.get(j);
        // Same cache rule as for policyList, with ShopLocaleRealmProxy handling items not yet
        // copied.
        StoreLanguage cacheshopLocales = (StoreLanguage) cache.get(shopLocalesItem);
        if (cacheshopLocales != null) {
          shopLocalesManagedCopy.add(cacheshopLocales);
        } else {
          RealmSchema schema = realm.getSchema();
          ColumnInfo shopLocaleColumnInfo = schema.getColumnInfo(StoreLanguage.class);
          StoreLanguage shopLocalesStoreLanguage = ShopLocaleRealmProxy.copyOrUpdate(realm, (ShopLocaleRealmProxy.ShopLocaleColumnInfo) shopLocaleColumnInfo, shopLocalesItem, update, cache, flags);
          shopLocalesManagedCopy.add(shopLocalesStoreLanguage);
        }
      }
    }

    return (ShopConfig) cachedRealmObject;
  }

  public static ShopConfig update(Realm realm, ShopConfigColumnInfo columnInfo,
      ShopConfig realmObject, ShopConfig newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Every column of the existing row is collected from newObject, the primary key included,
    // which copyOrUpdate has already matched to this row.
    Table table = realm.getTable(ShopConfig.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.applicationIdIndex, newObject.realmGet$applicationId());
    builder.addString(columnInfo.storefrontApiKeyIndex, newObject.realmGet$storefrontApiKey());
    builder.addString(columnInfo.shopifyAppUrlIndex, newObject.realmGet$shopifyAppUrl());

    RealmList<Policy> policyListList = newObject.realmGet$policyList();
    // Each item comes from the cache or from copyOrUpdate with update forced to true, so nested
    // objects with matching keys are also rewritten.
    if (policyListList != null) {
      RealmList<Policy> policyListManagedCopy = new RealmList<Policy>();
      for (int i = 0; i < policyListList.size(); i++) {
        Policy policyListItem = policyListList.get(i);
        Policy cachepolicyList = (Policy) cache.get(policyListItem);
        if (cachepolicyList != null) {
          policyListManagedCopy.add(cachepolicyList);
        } else {
          RealmSchema schema = realm.getSchema();
          ColumnInfo policyColumnInfo = schema.getColumnInfo(Policy.class);
          Policy policyListPolicy = PolicyRealmProxy.copyOrUpdate(realm, (PolicyRealmProxy.PolicyColumnInfo) policyColumnInfo, policyListItem, true, cache, flags);
          policyListManagedCopy.add(policyListPolicy);
        }
      }
      builder.addObjectList(columnInfo.policyListIndex, policyListManagedCopy);
    } else {
      // A null list is written as an empty list, so update clears stored links instead of keeping
      // them.
      builder.addObjectList(columnInfo.policyListIndex, new RealmList<Policy>());
    }

    builder.addBoolean(columnInfo.giftCardsEnabledIndex, newObject.realmGet$giftCardsEnabled());
    builder.addString(columnInfo.customerAccountsIndex, newObject.realmGet$customerAccounts());
    builder.addString(columnInfo.companyNameIndex, newObject.realmGet$companyName());
    builder.addString(columnInfo.addressLine2Index, newObject.realmGet$addressLine2());
    builder.addString(columnInfo.shippingPhoneNumberIndex, newObject.realmGet$shippingPhoneNumber());

    RealmList<StoreLanguage> shopLocalesList = newObject.realmGet$shopLocales();
    if (shopLocalesList != null) {
      RealmList<StoreLanguage> shopLocalesManagedCopy = new RealmList<StoreLanguage>();
      for (int i = 0; i < shopLocalesList.size(); i++) {
        StoreLanguage shopLocalesItem = shopLocalesList.get(i);
        StoreLanguage cacheshopLocales = (StoreLanguage) cache.get(shopLocalesItem);
        if (cacheshopLocales != null) {
          shopLocalesManagedCopy.add(cacheshopLocales);
        } else {
          RealmSchema schema = realm.getSchema();
          ColumnInfo shopLocaleColumnInfo = schema.getColumnInfo(StoreLanguage.class);
          StoreLanguage shopLocalesStoreLanguage = ShopLocaleRealmProxy.copyOrUpdate(realm, (ShopLocaleRealmProxy.ShopLocaleColumnInfo) shopLocaleColumnInfo, shopLocalesItem, true, cache, flags);
          shopLocalesManagedCopy.add(shopLocalesStoreLanguage);
        }
      }
      builder.addObjectList(columnInfo.shopLocalesIndex, shopLocalesManagedCopy);
    } else {
      // As with policyList, a null shopLocales list becomes an empty list on the row.
      builder.addObjectList(columnInfo.shopLocalesIndex, new RealmList<StoreLanguage>());
    }

    builder.addString(columnInfo.primaryDomainIndex, newObject.realmGet$primaryDomain());
    builder.addString(columnInfo.shopUrlIndex, newObject.realmGet$shopUrl());

    // Nothing is written until this call, which applies all collected values to the existing row;
    // the proxy found by copyOrUpdate is returned.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @SuppressWarnings("cast")
  public static ShopConfig createDetachedCopy(ShopConfig realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond maxDepth the copy is cut off with null. For example, with maxDepth 1 the top object
    // at depth 0 gets its lists, the items at depth 1 get null lists, and depth 2 is never
    // reached.
    if (currentDepth > maxDepth) {
      return null;
    }
    // The cache maps each managed object to its unmanaged copy and the smallest depth at which it
    // was filled.
    RealmObjectProxy.CacheData<RealmModel> cachedCopy = cache.get(realmObject);
    ShopConfig unmanagedObject;
    if (cachedCopy == null) {
      unmanagedObject = new ShopConfig();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedCopy.minDepth) {
        return (ShopConfig) cachedCopy.object;
      }
      unmanagedObject = (ShopConfig) cachedCopy.object;
      cachedCopy.minDepth = currentDepth;
    }
    Realm name = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$applicationId(realmObject.realmGet$applicationId());
    unmanagedObject.realmSet$storefrontApiKey(realmObject.realmGet$storefrontApiKey());
    unmanagedObject.realmSet$shopifyAppUrl(realmObject.realmGet$shopifyAppUrl());

    // Deep copy of policyList
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$policyList(null);
    } else {
      RealmList<Policy> managedpolicyListList = realmObject.realmGet$policyList();
      RealmList<Policy> unmanagedpolicyListList = new RealmList<Policy>();
      // The empty list is attached before the loop, so the items are added into the list the copy
      // already holds.
      unmanagedObject.realmSet$policyList(unmanagedpolicyListList);
      int nextDepth = currentDepth + 1;
      int size = managedpolicyListList.size();
      for (int i = 0; i < size; i++) {
        // Each item is copied one level deeper with the same cache, so it may be a shared copy or
        // null.
        Policy item = PolicyRealmProxy.createDetachedCopy(managedpolicyListList.get(i), nextDepth, maxDepth, cache);
        unmanagedpolicyListList.add(item);
      }
    }

    unmanagedObject.realmSet$giftCardsEnabled(realmObject.realmGet$giftCardsEnabled());
    unmanagedObject.realmSet$customerAccounts(realmObject.realmGet$customerAccounts());
    unmanagedObject.realmSet$companyName(realmObject.realmGet$companyName());
    unmanagedObject.realmSet$addressLine2(realmObject.realmGet$addressLine2());
    unmanagedObject.realmSet$shippingPhoneNumber(realmObject.realmGet$shippingPhoneNumber());

    // Deep copy of shopLocales
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$shopLocales(null);
    } else {
      RealmList<StoreLanguage> manageshopLocalesList = realmObject.realmGet$shopLocales();
      RealmList<StoreLanguage> unmanageshopLocalesList = new RealmList<StoreLanguage>();
      unmanagedObject.realmSet$shopLocales(unmanageshopLocalesList);
      int nextDepth = currentDepth + 1;
      int size = manageshopLocalesList.size();
      for (int i = 0; i < size; i++) {
        StoreLanguage item = ShopLocaleRealmProxy.createDetachedCopy(manageshopLocalesList.get(i), nextDepth, maxDepth, cache);
        unmanageshopLocalesList.add(item);
      }
    }

    unmanagedObject.realmSet$primaryDomain(realmObject.realmGet$primaryDomain());
    unmanagedObject.realmSet$shopUrl(realmObject.realmGet$shopUrl());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A removed row or closed realm yields "Invalid object" instead of throwing from the getters
    // below.
    if (!RealmObject.isValid(ShopConfigRealmProxy.this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ShopConfig = proxy[");
    stringBuilder.append("{applicationId:");
    stringBuilder.append(realmGet$applicationId() != null ? realmGet$applicationId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storefrontApiKey:");
    stringBuilder.append(realmGet$storefrontApiKey() != null ? realmGet$storefrontApiKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shopifyAppUrl:");
    stringBuilder.append(realmGet$shopifyAppUrl() != null ? realmGet$shopifyAppUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{policyList:");
    // Lists show only their size, not their items.
    stringBuilder.append("RealmList<Policy>[").append(realmGet$policyList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{giftCardsEnabled:");
    stringBuilder.append(realmGet$giftCardsEnabled() != null ? realmGet$giftCardsEnabled() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customerAccounts:");
    stringBuilder.append(realmGet$customerAccounts() != null ? realmGet$customerAccounts() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{companyName:");
    stringBuilder.append(realmGet$companyName() != null ? realmGet$companyName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addressLine2:");
    stringBuilder.append(realmGet$addressLine2() != null ? realmGet$addressLine2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shippingPhoneNumber:");
    stringBuilder.append(realmGet$shippingPhoneNumber() != null ? realmGet$shippingPhoneNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shopLocales:");
    stringBuilder.append("RealmList<ShopLocale>[").append(realmGet$shopLocales().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{primaryDomain:");
    stringBuilder.append(realmGet$primaryDomain() != null ? realmGet$primaryDomain() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shopUrl:");
    stringBuilder.append(realmGet$shopUrl() != null ? realmGet$shopUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash comes from realm path, table name and object key, not from field values, so proxies
    // for the same row hash alike even after their fields change.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit object key is folded into an int by XOR-ing its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Only the exact proxy class matches, so an unmanaged ShopConfig is never equal to a proxy.
    if (ShopConfigRealmProxy.class != o.getClass()) return false;

    ShopConfigRealmProxy aShopConfig = (ShopConfigRealmProxy)o;

    BaseRealm realm = this.proxyState.getRealm$realm();
    BaseRealm otherRealm = aShopConfig.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live proxy, or proxies at different versions, are unequal even when they
    // point at the same row.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aShopConfig.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // With path, state, version and table all matching, equality rests only on the row's object
    // key.
    return proxyState.getRow$realm().getObjectKey() == aShopConfig.proxyState.getRow$realm().getObjectKey();
  }
}
