/*
 * Backs a ContactInfo with a row in a table whose schema is built in the static block, named
 * PushOptInConfig, with five string columns: acceptBtn, declineBtn, logoUrl, message and title.
 * The nested a_2 resolves each column's index from that schema. A7 binds the instance to the
 * realm, row and column info held in the context returned by io.realm.a_2.o.get(), and each getter
 * and setter reads or writes the row through those indices. copyOrUpdate turns a plain object into
 * a new row plus proxy, reusing cached results, and createDetachedCopy copies all five values back
 * into a new ContactInfo. hashCode and equals depend on the realm path, table name and object key,
 * never on field values.
 */
package io.realm;

import com.belrito.base.model.ContactInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

@SuppressWarnings("all")
public class m5_2 extends ContactInfo
    implements RealmObjectProxy {

    /**
     * Maps each of the five fields to its column index in the PushOptInConfig object schema;
     * accessors read the index from here instead of resolving the name again.
     */
    public static final class a_2 extends ColumnInfo {
        public long acceptBtnIndex;
        public long declineBtnIndex;
        public long logoUrlIndex;
        public long messageIndex;
        public long titleIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PushOptInConfig");
            this.acceptBtnIndex = a("acceptBtn", "acceptBtn", objectSchemaInfo);
            this.declineBtnIndex = a("declineBtn", "declineBtn", objectSchemaInfo);
            this.logoUrlIndex = a("logoUrl", "logoUrl", objectSchemaInfo);
            this.messageIndex = a("message", "message", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Copies every index from src to dst; a column added to this class must be copied here
            // as well, or dst keeps its old index for it.
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.acceptBtnIndex = src.acceptBtnIndex;
            dst.declineBtnIndex = src.declineBtnIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
            dst.messageIndex = src.messageIndex;
            dst.titleIndex = src.titleIndex;
        }
    }

    public a_2 columnInfo;
    /**
     * Null until A7 runs, and every accessor dereferences it, so A7 has to be called before any
     * get or set.
     */
    public ProxyState<ContactInfo> proxyState;

    public m5_2() {
        proxyState.b();
    }

    @Override
    public void A7() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<ContactInfo>(this);
        this.proxyState.d = context.a;
        this.proxyState.c = context.b;
        this.proxyState.e = context.d;
        this.proxyState.f = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$acceptBtn() {
        proxyState.d.f();
        // Returns getString's result directly, with no separate null test.
        return (java.lang.String) proxyState.c.getString(columnInfo.acceptBtnIndex);
    }

    @Override
    public void realmSet$acceptBtn(String value) {
        // With proxyState.b set, the write skips proxyState.d.f() and goes to the table directly,
        // or is dropped entirely when proxyState.e is false; otherwise f() runs first and the
        // row's own setters are used.
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                // A null goes through H and any other string through I, both keyed by the row's
                // object key and passed a final true.
                row.getTable().H(columnInfo.acceptBtnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.acceptBtnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.d.f();
            if (value == null) {
                proxyState.c.setNull(columnInfo.acceptBtnIndex);
            } else {
                proxyState.c.setString(columnInfo.acceptBtnIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$declineBtn() {
        proxyState.d.f();
        return (java.lang.String) proxyState.c.getString(columnInfo.declineBtnIndex);
    }

    @Override
    public void realmSet$declineBtn(String value) {
        // Same three-way branching as realmSet$acceptBtn, applied to the declineBtn column.
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.declineBtnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.declineBtnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.d.f();
            if (value == null) {
                proxyState.c.setNull(columnInfo.declineBtnIndex);
            } else {
                proxyState.c.setString(columnInfo.declineBtnIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$logoUrl() {
        proxyState.d.f();
        return (java.lang.String) proxyState.c.getString(columnInfo.logoUrlIndex);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        // Same logic as the other string setters, on the logoUrl column; a change to one setter's
        // branching has to be made in all five.
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.logoUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.logoUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.d.f();
            if (value == null) {
                proxyState.c.setNull(columnInfo.logoUrlIndex);
            } else {
                proxyState.c.setString(columnInfo.logoUrlIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        proxyState.d.f();
        return (java.lang.String) proxyState.c.getString(columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        // Follows the same branches as the other setters, on the message column.
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.messageIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.messageIndex, row.getObjectKey(), value, true);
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
    public String realmGet$title() {
        proxyState.d.f();
        return (java.lang.String) proxyState.c.getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // The last of the five string setters, identical in structure, on the title column.
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().H(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.titleIndex, row.getObjectKey(), value, true);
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
    public ProxyState<?> Mb() {
        return proxyState;
    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Registers the five string properties in this order and bundles them into a schema named
        // PushOptInConfig with no computed properties; the array size must equal the number of
        // properties written into it.
        long[] propertyPtrs = new long[5];
        long[] computedPropertyPtrs = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // add persisted property fields
        propertyPtrs[0] = Property.nativeCreatePersistedProperty("acceptBtn", "", Property.a(type, false), false, false);
        propertyPtrs[1] = Property.nativeCreatePersistedProperty("declineBtn", "", Property.a(type, false), false, false);
        propertyPtrs[2] = Property.nativeCreatePersistedProperty("logoUrl", "", Property.a(type, false), false, false);
        propertyPtrs[3] = Property.nativeCreatePersistedProperty("message", "", Property.a(type, false), false, false);
        propertyPtrs[4] = Property.nativeCreatePersistedProperty("title", "", Property.a(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "PushOptInConfig", false, null);
        // Attaches the property pointers to the native schema held in info.a before the schema is
        // published in the static field.
        OsObjectSchemaInfo.a(info.a, propertyPtrs, computedPropertyPtrs);
        schemaInfo = info;
    }

    /**
     * Returns the object itself when it is a proxy for which b1_2.Le is false and it is bound to a
     * realm with the same path. Throws when that realm's h differs from this one's. Otherwise it
     * returns the proxy already cached for the object, or builds a new row and proxy.
     */
    public static ContactInfo copyOrUpdate(Realm realm, a_2 columnInfo, ContactInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !b1_2.Le(object)) {
            final ProxyState parentProxyState = ((RealmObjectProxy) object).Mb();
            if (parentProxyState.d != null) {
                final io.realm.a_2 parentRealm = parentProxyState.d;
                // This test runs before the path test, so a differing h throws even when both
                // realms share a path.
                if (parentRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (parentRealm.i.c.equals(realm.i.c)) {
                    return object;
                }
            }
        }
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        // The cache is keyed by the source object, so a source met twice in one copy run yields
        // the same proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContactInfo) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        ContactInfo realmObject;
        if (cachedCopy != null) {
            realmObject = (ContactInfo) cachedCopy;
        } else {
            Table table = realm.p.g(ContactInfo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Each string is read through the source's getter and added by column index, in the
            // same order as the schema's properties.
            builder.L(columnInfo.acceptBtnIndex, object.realmGet$acceptBtn());
            builder.L(columnInfo.declineBtnIndex, object.realmGet$declineBtn());
            builder.L(columnInfo.logoUrlIndex, object.realmGet$logoUrl());
            builder.L(columnInfo.messageIndex, object.realmGet$message());
            builder.L(columnInfo.titleIndex, object.realmGet$title());
            UncheckedRow row = builder.O();
            final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.o.get();
            f1_2 schema = realm.p;
            schema.a();
            ColumnInfo rowColumnInfo = schema.g.a(ContactInfo.class);
            List<String> excludeFields = Collections.emptyList();
            // The context is filled before the proxy is constructed because A7 copies exactly
            // these fields into the proxy state; false becomes proxyState.e and the empty list
            // becomes proxyState.f.
            context.a = realm;
            context.b = row;
            context.c = rowColumnInfo;
            context.d = false;
            context.e = excludeFields;
            realmObject = new m5_2();
            context.a();
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    public static ContactInfo createDetachedCopy(ContactInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1, depths 0 and 1 are copied and depth 2 returns null; a null object also
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        ContactInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContactInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // the cached copy is reused unless this visit reaches it at a shallower depth
            if (currentDepth >= cachedObject.a) {
                return (ContactInfo) cachedObject.b;
            }
            // Example: cached at depth 2 and reached again at depth 0, the same copy is refilled
            // and its depth becomes 0, so a later visit at depth 1 returns it as is.
            unmanagedObject = (ContactInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Mb().d;
        // Each of the five values is read through the proxy's getter and written through the plain
        // object's setter.
        unmanagedObject.realmSet$acceptBtn(realmObject.realmGet$acceptBtn());
        unmanagedObject.realmSet$declineBtn(realmObject.realmGet$declineBtn());
        unmanagedObject.realmSet$logoUrl(realmObject.realmGet$logoUrl());
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        // Builds text like PushOptInConfig = proxy[{acceptBtn:Yes},{declineBtn:null}, and so on,
        // with the five fields in schema order, calling each getter twice; when b1_2.Me returns
        // false, only Invalid object comes back.
        if (!b1_2.Me(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PushOptInConfig = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("acceptBtn");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$acceptBtn() != null ? realmGet$acceptBtn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("declineBtn");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$declineBtn() != null ? realmGet$declineBtn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("logoUrl");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("message");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in realm path, table name and object key with factor 31, with
        // null strings adding 0; the key is XOR-folded from 64 to 32 bits, so key 5 adds 5 and key
        // 2^32 adds 1.
        String realmName = proxyState.d.i.c;
        String tableName = proxyState.c.getTable().r();
        long objKey = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both proxies share the realm path, the value of H(), the version ID from
        // k and the table name, and hold the same object key; field values are never compared.
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a subclass instance never equals this proxy.
        if (m5_2.class != o.getClass()) {
           return false;
        }

        m5_2 other = (m5_2)o;

        final io.realm.a_2 realm = this.proxyState.d;
        final io.realm.a_2 otherRealm = other.proxyState.d;
        final String path = realm.i.c;
        final String otherPath = otherRealm.i.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.H() != otherRealm.H()) {
            return false;
        }

        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.c.getTable().r();
        String otherTableName = other.proxyState.c.getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.c.getObjectKey() == other.proxyState.c.getObjectKey();
    }

}
