/*
 * Binds TagEntry objects to rows of the "AppliedGiftCard" table, which has three string columns
 * with "code" as its primary key. The static block declares that schema, AppliedGiftCardColumnInfo
 * resolves each column's index, and the getters and setters read and write the bound row through
 * those indexes. copyOrUpdate stores a plain object: it fills the thread's BaseRealm object
 * context with realm, row and column info, constructs the proxy while those values are in place,
 * then clears the context. A cache map from source object to proxy makes repeated copies of one
 * object within a call share a single proxy.
 */
package io.realm;

import com.belrito.base.model.TagEntry;
import io.realm.exceptions.RealmException;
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
import realmproxy.ColumnInfo;
import realmproxy.RealmObjectProxy;
import realmproxy.Row;

public class AppliedGiftCardProxy extends TagEntry
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo objectSchemaInfo;

    static {
        // Sized to match the three properties filled in below; writing a fourth slot would throw
        // ArrayIndexOutOfBoundsException.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // "code" is the primary key
        persistedProperties[0] = Property.nativeCreatePersistedProperty("code", "",
                Property.convertFromRealmFieldType(type, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("id", "",
                Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("last4Char", "",
                Property.convertFromRealmFieldType(type, false), false, false);
        // The table name here must match the name AppliedGiftCardColumnInfo looks up, or the
        // column indexes cannot be resolved.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "AppliedGiftCard", false, null);
        OsObjectSchemaInfo.addProperties(info.nativePtr, persistedProperties, computedProperties);
        objectSchemaInfo = info;
    }

    /**
     * Caches each field's column index, looked up by name in the schema's "AppliedGiftCard" entry,
     * so every accessor addresses the row by a stored long.
     */
    public static final class AppliedGiftCardColumnInfo extends ColumnInfo {
        public long codeIndex;
        public long idIndex;
        public long last4CharIndex;

        public AppliedGiftCardColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three addColumnDetails calls below.
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppliedGiftCard");
            
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.last4CharIndex = addColumnDetails("last4Char", "last4Char", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument belongs to another table;
            // only the three indexes are copied.
            final AppliedGiftCardColumnInfo src_ = (AppliedGiftCardColumnInfo) src;
            final AppliedGiftCardColumnInfo dst_ = (AppliedGiftCardColumnInfo) dst;
            dst_.codeIndex = src_.codeIndex;
            dst_.idIndex = src_.idIndex;
            dst_.last4CharIndex = src_.last4CharIndex;
        }
    }

    /**
     * Assigned only by injectObjectContext; every getter and setter reads its column indexes from
     * here.
     */
    public AppliedGiftCardColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row and the construction flags; null until injectObjectContext
     * has run.
     */
    public ProxyState<TagEntry> proxyState;

    public AppliedGiftCardProxy() {
        // Relies on injectObjectContext having already assigned proxyState; if it has not, this
        // line throws NullPointerException. The copy paths below fill the object context
        // immediately before calling this constructor.
        proxyState.finishConstruction();
    }

    @Override
    public void injectObjectContext() {
        // A second call returns here, so the proxy keeps the row it was first bound to.
        if (this.proxyState != null) {
            return;
        }

        // copyOrUpdate stores realm, row and column info in this context immediately before
        // constructing a proxy and clears them right after.
        final BaseRealm.BaseRealmLocalContext context = (BaseRealm.BaseRealmLocalContext) BaseRealm.objectContext.get();
        this.columnInfo = (AppliedGiftCardColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<TagEntry>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // copyOrUpdate sets acceptDefaultValue to false, so any setter call made while this proxy
        // is still under construction writes nothing to the row.
        this.proxyState.allowChanges = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Returns a managed TagEntry for object, reusing or creating a row. With update set, it first
     * looks for a row with the same code. Example: update true and a row with code "A1" exists, so
     * the result is bound to that row and its id and last4Char are overwritten from object; with
     * no such row the call continues as if update were false and inserts a new row.
     */
    public static TagEntry copyOrUpdate(Realm realm, AppliedGiftCardColumnInfo columnInfo, TagEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        TagEntry result = null;
        // An object managed by a live, non-frozen realm is checked: another thread raises an
        // exception, the same file path on this thread returns it unchanged, and a different path
        // falls through to be copied like an unmanaged or frozen object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).getProxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).getProxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.BaseRealmLocalContext context = (BaseRealm.BaseRealmLocalContext) BaseRealm.objectContext.get();
        // An object already copied during this call returns its existing proxy rather than a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TagEntry) cachedRealmObject;
        }

        if (update) {
            // Look up an existing row by primary key
            Table table = realm.schema.getTable(TagEntry.class);
            long pkColumnIndex = columnInfo.codeIndex;
            String value = object.getCode();
            long key;
            // A null code matches the first row whose code column is null.
            if (value == null) {
                key = table.findFirstNull(pkColumnIndex);
            } else {
                key = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row holds this code.
            if (key != -1L) {
                try {
                    final UncheckedRow row = table.getUncheckedRow(key);
                    final List<String> excludeFields = Collections.emptyList(); // No excluded fields
                    context.realm = realm;
                    context.row = row;
                    context.columnInfo = columnInfo;
                    context.acceptDefaultValue = false;
                    context.excludeFields = excludeFields;
                    result = new AppliedGiftCardProxy();
                    // Cached before the columns are rewritten below, so a later lookup of the same
                    // source object reuses this proxy.
                    cache.put(object, (RealmObjectProxy) result);
                } finally {
                    // The finally clears the context even if construction throws, so the found row
                    // is not left in the thread's context.
                    context.clear();
                }
            } else {
                // Sends the call into the create branch below.
                update = false;
            }
        }

        // Reached only when a matching row was found; result already points at that row, and the
        // builder rewrites all three columns with the source object's values.
        if (update) {
            Table table = realm.schema.getTable(TagEntry.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.codeIndex, object.getCode());
            builder.addString(columnInfo.idIndex, object.getId());
            builder.addString(columnInfo.last4CharIndex, object.getLast4Char());

            builder.updateExistingTopLevelObject();

        } else {
            RealmObjectProxy resultProxy = cache.get(object);
            if (resultProxy != null) {
                return (TagEntry) resultProxy;
            } else {
                final Table table = realm.schema.getTable(TagEntry.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.codeIndex, object.getCode());
                builder.addString(columnInfo.idIndex, object.getId());
                builder.addString(columnInfo.last4CharIndex, object.getLast4Char());

                // Inserts the row holding the three values added above; the proxy built next is
                // bound to it.
                final UncheckedRow row = builder.createNewObject();
                final BaseRealm.BaseRealmLocalContext objectContext = (BaseRealm.BaseRealmLocalContext) BaseRealm.objectContext.get();
                final RealmProxyMediator mediator = realm.schema;
                mediator.checkColumnInfoSet();
                // The proxy receives the column info registered with the schema for TagEntry,
                // while the builder above used the columnInfo argument.
                final ColumnInfo columnInfo1 = mediator.schemaInfo.getColumnInfo(TagEntry.class);
                final List<String> excludeFields = Collections.emptyList(); // No excluded fields

                objectContext.realm = realm;
                objectContext.row = row;
                objectContext.columnInfo = columnInfo1;
                objectContext.acceptDefaultValue = false;
                objectContext.excludeFields = excludeFields;
                result = new AppliedGiftCardProxy();
                objectContext.clear();

                // Later copies of the same source object in this call return this proxy.
                cache.put(object, (RealmObjectProxy) result);
            }
        }
        return result;
    }

    @Override
    public String getCode() {
        // checkIfValid runs before the row is read, so an unusable realm raises its exception
        // before any column access.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.codeIndex);
    }

    @Override
    public void setCode(String value) {
        // Ignored while under construction; afterwards the primary key is read-only
        if (!proxyState.underConstruction) {
            // Validity is checked before the throw, so a closed realm reports that problem instead
            // of the primary-key error.
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
        }
    }

    @Override
    public String getId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        if (proxyState.underConstruction) {
            // While under construction, the value is written as a default and only if changes are allowed
            if (!proxyState.allowChanges) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction the value goes straight to the bound row: null clears the column
        // through setNull, anything else is written with setString.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
            return;
        }
        proxyState.row.setString(columnInfo.idIndex, value);
    }

    @Override
    public String getLast4Char() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.last4CharIndex);
    }

    @Override
    public void setLast4Char(String value) {
        // Same write rules as setId, applied to the last4Char column.
        if (proxyState.underConstruction) {
            // While under construction, the value is written as a default and only if changes are allowed
            if (!proxyState.allowChanges) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.last4CharIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.last4CharIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.last4CharIndex);
            return;
        }
        proxyState.row.setString(columnInfo.last4CharIndex, value);
    }

    @Override
    public ProxyState<?> getProxyState() {
        // Null until injectObjectContext has run.
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object returns the fixed text without calling any getter on its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: code "A1", id null and last4Char "1234" give AppliedGiftCard =
        // proxy[{code:A1},{id:null},{last4Char:1234}].
        StringBuilder stringBuilder = new StringBuilder("AppliedGiftCard = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last4Char:");
        stringBuilder.append(getLast4Char() != null ? getLast4Char() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
