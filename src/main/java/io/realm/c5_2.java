/*
 * Backs the Person model with a database row. The nested a_2 maps each of the eight Person
 * properties to a column key, the static block declares the table schema, and each getter or
 * setter reads or writes the current row through the proxy state p. injectObjectContext must set p
 * and o from the thread's object context before the constructor body marks construction finished,
 * after which setters stop treating writes as field defaults. Oe copies a plain Person into a
 * realm, or updates the row with the same integer id, and returns a proxy for the stored row.
 * equals and hashCode identify an object by realm path, table name and object key.
 */
package io.realm;

import com.belrito.base.model.Person;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class c5_2 extends Person implements RealmObjectProxy {

    /**
     * Holds the column key for each Person property, looked up by property name in the schema: e
     * id, f firstName, g the customer id, h lastName, i email, j phone, k the access token, l its
     * expiry date. Every getter and setter indexes the row with these keys, so a key left unset
     * here would make that accessor hit the wrong column.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        public a_2(OsSchemaInfo schemaInfo) {
            // Sized for the eight columns registered below.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Person");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.g = addColumnDetails("shopifyCustomerId", "shopifyCustomerId", objectSchemaInfo);
            this.h = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.i = addColumnDetails("email", "email", objectSchemaInfo);
            this.j = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.k = addColumnDetails("shopifyAccessToken", "shopifyAccessToken", objectSchemaInfo);
            this.l = addColumnDetails("shopifyAccessTokenExpireDate", "shopifyAccessTokenExpireDate", objectSchemaInfo);
        }

        /**
         * Overwrites all eight keys in rawOther with those from other; both arguments must be a_2
         * instances or the casts throw ClassCastException.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final void copy(ColumnInfo other, ColumnInfo rawOther) {
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) rawOther;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    /**
     * Built once in the static block below and describes the same eight properties, in the same
     * order, as a_2.
     */
    public static final OsObjectSchemaInfo q;

    /**
     * Column keys for this object's row; assigned in injectObjectContext and read by every
     * accessor.
     */
    public a_2 o;
    /**
     * Realm, row and construction flags for this object; null until injectObjectContext runs, and
     * every accessor dereferences it.
     */
    public ProxyState<Person> p;

    // Schema of the Person table; "id" is the required primary key.
    static {
        // Capacity for eight persisted properties and no computed ones; the count matches the
        // eight addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Person", false, 8, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // This and every later property is neither primary key, indexed nor required, so each cell
        // may hold null.
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shopifyCustomerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shopifyAccessToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shopifyAccessTokenExpireDate", RealmFieldType.DATE, false, false, false);
        q = builder.build();
    }


    /**
     * p must already be set when this body runs; marking construction finished switches every
     * setter from the default-value path to the validated write path.
     */
    public c5_2() {
        p.setConstructionFinished();
    }

    /**
     * Returns early once p exists, so a repeated call keeps the first context. Otherwise it copies
     * column info, realm, row, the default-value flag and the excluded fields from the per-thread
     * context, which the caller must fill with set beforehand, as Oe does before each new c5_2().
     */
    @Override
    public void injectObjectContext() {
        if (this.p != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.o = (a_2) context.getColumnInfo();
        this.p = new ProxyState<Person>(this);
        p.setRealm$realm(context.getRealm());
        p.setRow$realm(context.getRow());
        p.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        p.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * The realm is checked before the row is read, so an invalid realm fails before any column
     * access.
     */
    @Override
    @SuppressWarnings("cast")
    public int getId() {
        p.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, keeping the low 32 bits: a stored 4294967297 reads
        // back as 1.
        return (int) p.getRow$realm().getLong(o.e);
    }

    @Override
    public void setId(int value) {
        // During construction the call comes from a field default and is dropped, because the id
        // is always supplied when the row is created, as Oe does with addInteger.
        if (p.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        p.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getFirstName() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getString(o.f);
    }

    /**
     * Two paths: under construction the value is a field default and is written only when the
     * context accepts defaults, directly on the table with the default flag set to true;
     * afterwards the realm is validated and the row is written normally. A null value clears the
     * cell in both paths.
     */
    @Override
    public void setFirstName(String value) {
        if (p.isUnderConstruction()) {
            // With defaults not accepted the row keeps whatever was written when it was created.
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            if (value == null) {
                row.getTable().setNull(o.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(o.f, row.getObjectKey(), value, true);
            }
            return;
        }

        p.getRealm$realm().checkIfValid();
        if (value == null) {
            p.getRow$realm().setNull(o.f);
        } else {
            p.getRow$realm().setString(o.f, value);
        }
    }

    @Override
    public String getShopifyCustomerId() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getString(o.g);
    }

    /**
     * Same construction and null handling as setFirstName, applied to column g.
     */
    @Override
    public void setShopifyCustomerId(String value) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            if (value == null) {
                row.getTable().setNull(o.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(o.g, row.getObjectKey(), value, true);
            }
            return;
        }

        p.getRealm$realm().checkIfValid();
        if (value == null) {
            p.getRow$realm().setNull(o.g);
        } else {
            p.getRow$realm().setString(o.g, value);
        }
    }

    @Override
    public String getLastName() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getString(o.h);
    }

    /**
     * Same construction and null handling as setFirstName, applied to column h.
     */
    @Override
    public void setLastName(String value) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            if (value == null) {
                row.getTable().setNull(o.h, row.getObjectKey(), true);
            } else {
                row.getTable().setString(o.h, row.getObjectKey(), value, true);
            }
            return;
        }

        p.getRealm$realm().checkIfValid();
        if (value == null) {
            p.getRow$realm().setNull(o.h);
        } else {
            p.getRow$realm().setString(o.h, value);
        }
    }

    @Override
    public String getEmail() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getString(o.i);
    }

    /**
     * Same construction and null handling as setFirstName, applied to column i.
     */
    @Override
    public void setEmail(String value) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            if (value == null) {
                row.getTable().setNull(o.i, row.getObjectKey(), true);
            } else {
                row.getTable().setString(o.i, row.getObjectKey(), value, true);
            }
            return;
        }

        p.getRealm$realm().checkIfValid();
        if (value == null) {
            p.getRow$realm().setNull(o.i);
        } else {
            p.getRow$realm().setString(o.i, value);
        }
    }

    @Override
    public String getPhone() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getString(o.j);
    }

    /**
     * Same construction and null handling as setFirstName, applied to column j.
     */
    @Override
    public void setPhone(String value) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            if (value == null) {
                row.getTable().setNull(o.j, row.getObjectKey(), true);
            } else {
                row.getTable().setString(o.j, row.getObjectKey(), value, true);
            }
            return;
        }

        p.getRealm$realm().checkIfValid();
        if (value == null) {
            p.getRow$realm().setNull(o.j);
        } else {
            p.getRow$realm().setString(o.j, value);
        }
    }

    @Override
    public String getShopifyAccessToken() {
        p.getRealm$realm().checkIfValid();
        return p.getRow$realm().getString(o.k);
    }

    /**
     * Same construction and null handling as setFirstName, applied to column k.
     */
    @Override
    public void setShopifyAccessToken(String value) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            if (value == null) {
                row.getTable().setNull(o.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(o.k, row.getObjectKey(), value, true);
            }
            return;
        }

        p.getRealm$realm().checkIfValid();
        if (value == null) {
            p.getRow$realm().setNull(o.k);
        } else {
            p.getRow$realm().setString(o.k, value);
        }
    }

    /**
     * An empty cell returns null here rather than being read as a date.
     */
    @Override
    public Date getShopifyAccessTokenExpireDate() {
        p.getRealm$realm().checkIfValid();
        if (p.getRow$realm().isNull(o.l)) {
            return null;
        }
        return (java.util.Date) p.getRow$realm().getDate(o.l);
    }

    /**
     * Same two-path write as the string setters, using setDate on column l; null clears the cell.
     */
    @Override
    public void setShopifyAccessTokenExpireDate(Date value) {
        if (p.isUnderConstruction()) {
            if (!p.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = p.getRow$realm();
            if (value == null) {
                row.getTable().setNull(o.l, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(o.l, row.getObjectKey(), value, true);
            }
            return;
        }

        p.getRealm$realm().checkIfValid();
        if (value == null) {
            p.getRow$realm().setNull(o.l);
        } else {
            p.getRow$realm().setDate(o.l, value);
        }
    }

    /**
     * Returns a proxy for object stored in realm. With update true, the row with the same id is
     * overwritten; otherwise, or when no such row exists, a new row is inserted. cache maps source
     * objects to proxies already made during this copy, so an object met twice yields the same
     * proxy.
     */
    public static Person Oe(Realm realm, a_2 columnInfo, Person object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // An object managed on another thread throws here instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so it is returned
                // unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Person) cachedRealmObject;
        }

        Person realmObject = null;
        boolean canUpdate = update;
        // Lookup by primary key: for id 7, findFirstLong searches column e for 7; on NO_MATCH
        // canUpdate turns false and the insert branch below runs instead.
        if (canUpdate) {
            Table table = realm.getTable(Person.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be filled before new c5_2() so the proxy binds to the found
                    // row; the finally clears it even if construction throws, so the row cannot
                    // carry over into the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new c5_2();
                    // The proxy is cached before the update, so a second reference to the same
                    // source object returns it without another write.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.getTable(Person.class);
            // Every property, id included, goes to the builder, so a null field in object
            // overwrites the stored value with null.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, object.getId());
            builder.addString(columnInfo.f, object.getFirstName());
            builder.addString(columnInfo.g, object.getShopifyCustomerId());
            builder.addString(columnInfo.h, object.getLastName());
            builder.addString(columnInfo.i, object.getEmail());
            builder.addString(columnInfo.j, object.getPhone());
            builder.addString(columnInfo.k, object.getShopifyAccessToken());
            builder.addDate(columnInfo.l, object.getShopifyAccessTokenExpireDate());
            builder.updateExistingTopLevelObject();
        } else {
            // The cache is checked again before inserting, so a source object already copied is
            // not inserted a second time.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Person) cachedCopy;
            } else {
                // Insert a new row and wrap it in a proxy.
                Table table = realm.getTable(Person.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.e, object.getId());
                builder.addString(columnInfo.f, object.getFirstName());
                builder.addString(columnInfo.g, object.getShopifyCustomerId());
                builder.addString(columnInfo.h, object.getLastName());
                builder.addString(columnInfo.i, object.getEmail());
                builder.addString(columnInfo.j, object.getPhone());
                builder.addString(columnInfo.k, object.getShopifyAccessToken());
                builder.addDate(columnInfo.l, object.getShopifyAccessTokenExpireDate());
                // Inserts the row with all eight values in one step and returns it for the proxy
                // to bind to.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                // Column info here comes from the realm's schema, not from the columnInfo
                // argument.
                newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(Person.class), false, Collections.<String> emptyList());
                realmObject = new c5_2();
                // Cleared once the proxy is bound, so the next proxy on this thread starts from an
                // empty context.
                newObjectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Renders each property as {name:value} in schema order, printing null values as the word
     * null, e.g. id 3 and firstName Ann give "Person = proxy[{id:3},{firstName:Ann},..." An object
     * that is no longer valid yields "Invalid object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Person = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(getId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{firstName:");
            stringBuilder.append(getFirstName() != null ? getFirstName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{shopifyCustomerId:");
            stringBuilder.append(getShopifyCustomerId() != null ? getShopifyCustomerId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastName:");
            stringBuilder.append(getLastName() != null ? getLastName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{email:");
            stringBuilder.append(getEmail() != null ? getEmail() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{phone:");
            stringBuilder.append(getPhone() != null ? getPhone() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{shopifyAccessToken:");
            stringBuilder.append(getShopifyAccessToken() != null ? getShopifyAccessToken() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{shopifyAccessTokenExpireDate:");
            stringBuilder.append(getShopifyAccessTokenExpireDate() != null ? getShopifyAccessTokenExpireDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return p;
    }

    /**
     * Hashes realm path, table name and object key but not the realm version, so proxies that
     * equals treats as equal always share a hash. The key is folded to 32 bits: 4294967298 gives 2
     * ^ 1 = 3.
     */
    @Override
    @SuppressWarnings("unused")
    public int hashCode() {
        String realmName = p.getRealm$realm().getPath();
        String tableName = p.getRow$realm().getTable().getName();
        long objKey = p.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only when class, realm path, frozen state, realm version, table name and object key
     * all match; proxies for one row read at different versions, or one frozen and one live,
     * compare unequal.
     */
    @Override
    @SuppressWarnings("unused")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        c5_2 aPerson = (c5_2) o;

        String path = p.getRealm$realm().getPath();
        String otherPath = aPerson.p.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (p.getRealm$realm().isFrozen() != aPerson.p.getRealm$realm().isFrozen()) return false;
        if (p.getRealm$realm().sharedRealm.getVersionID().equals(aPerson.p.getRealm$realm().sharedRealm.getVersionID()) == false) return false;

        String tableName = p.getRow$realm().getTable().getName();
        String otherTableName = aPerson.p.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (p.getRow$realm().getObjectKey() != aPerson.p.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
