/*
 * Realm proxy for NameValueModel, stored under the schema name ItemProperty with two string
 * columns, key and value. The static block builds the schema, and the nested a_2 resolves the two
 * column keys by name. Ne writes an object's values into a new row and wraps it in a proxy through
 * the thread-local context that A7 reads back, while Oe fills a plain NameValueModel from a proxy.
 * Getters and setters reach the row through the ProxyState j.
 */
package io.realm;

import com.belrito.base.model.NameValueModel;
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

public class b4_2 extends NameValueModel implements ma.j_2 {
  /**
   * Schema description of two persisted string properties, key then value, with no computed
   * properties.
   */
  public static final OsObjectSchemaInfo k;
  /**
   * Column keys read from context.c in A7: e for key, f for value.
   */
  public b4_2.a_2 i;
  /**
   * Stays null until A7 fills it from the thread-local context.
   */
  public ProxyState<NameValueModel> j;

  static {
    long[] properties = new long[2];
    long[] emptyProperties = new long[0];
    RealmFieldType type = RealmFieldType.STRING;
    properties[0] = Property.nativeCreatePersistedProperty("key", "", Property.a(type, false), false, false);
    properties[1] = Property.nativeCreatePersistedProperty("value", "", Property.a(type, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ItemProperty", false, null);
    OsObjectSchemaInfo.a(info.a, properties, emptyProperties);
    k = info;
  }

  public b4_2() {
    j.b();
  }

  // Copies an object into the given Realm, or returns it as is when it already belongs there.
  public static NameValueModel Ne(Realm realm, b4_2.a_2 columnInfo, NameValueModel object, boolean update,
      Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
    // Only objects that already have a realm are checked; a realm with a different h throws, and
    // the same path returns the object unchanged.
    if (object instanceof ma.j_2 && !b1_2.Le(object)) {
      ma.j_2 proxy = (ma.j_2) object;
      if (proxy.Mb().d != null) {
        io.realm.a_2 otherRealm = proxy.Mb().d;
        if (otherRealm.h != realm.h) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.i.c.equals(realm.i.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = io.realm.a_2.o;
    io.realm.a_2.b_2 context = (io.realm.a_2.b_2) objectContext.get();
    // A source object already copied in this pass returns its earlier copy, so shared references
    // map to one row.
    ma.j_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NameValueModel) cachedRealmObject;
    }
    ma.j_2 cachedCopy = cache.get(object);
    NameValueModel realmObjectCopy;
    if (cachedCopy != null) {
      realmObjectCopy = (NameValueModel) cachedCopy;
    } else {
      Table table = realm.p.g(NameValueModel.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.L(columnInfo.e, object.u());
      builder.L(columnInfo.f, object.x());
      UncheckedRow row = builder.O();
      io.realm.a_2.b_2 rowContext = (io.realm.a_2.b_2) objectContext.get();
      f1_2 schema = realm.p;
      schema.a();
      ma.c_2 classColumnInfo = schema.g.a(NameValueModel.class);
      List<String> excludeFields = Collections.emptyList();
      // A7 copies realm, row, the false flag and the empty list from these fields into the proxy's
      // ProxyState.
      rowContext.a = realm;
      rowContext.b = row;
      rowContext.c = classColumnInfo;
      rowContext.d = false;
      rowContext.e = excludeFields;
      realmObjectCopy = new b4_2();
      // The context is cleared through a() only after the proxy has been built from it.
      rowContext.a();
      ((Map) cache).put(object, realmObjectCopy);
    }
    return realmObjectCopy;
  }

  // Creates an unmanaged copy of a managed object, down to the given depth.
  public static NameValueModel Oe(NameValueModel realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
    // Returns null when the object is null or the depth exceeds maxDepth.
    if (currentDepth <= maxDepth && realmObject != null) {
      ma.j_2.a_2 cachedObject = cache.get(realmObject);
      NameValueModel unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new NameValueModel();
        cache.put(realmObject, new ma.j_2.a_2<>(currentDepth, unmanagedObject));
      } else {
        // A copy cached at this depth or a shallower one is reused as is; only a shallower visit,
        // for example depth 0 after depth 1, updates the depth and refills.
        if (currentDepth >= cachedObject.a) {
          return (NameValueModel) cachedObject.b;
        }
        unmanagedObject = (NameValueModel) cachedObject.b;
        cachedObject.a = currentDepth;
      }
      Realm sourceRealm = (Realm) ((ma.j_2) realmObject).Mb().d;
      // u() feeds z and x() feeds w, so key and value keep their columns in the copy.
      unmanagedObject.z(realmObject.u());
      unmanagedObject.w(realmObject.x());
      return unmanagedObject;
    }
    return null;
  }

  @Override
  public void A7() {
    // Setup runs once, and a proxy whose j is set ignores later calls.
    if (j != null) {
      return;
    }
    io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.o.get();
    i = (b4_2.a_2) context.c;
    ProxyState state = new ProxyState<>(this);
    j = state;
    state.d = context.a;
    state.c = context.b;
    state.e = context.d;
    state.f = context.e;
  }

  @Override
  public ProxyState<?> Mb() {
    return j;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null) {
      Class otherClass = o.getClass();
      if (b4_2.class == otherClass) {
        b4_2 other = (b4_2) o;
        io.realm.a_2 realm = j.d;
        io.realm.a_2 otherRealm = other.j.d;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        // Equality requires the same realm path, H(), version ID, table name and object key, and
        // the same exact class.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
          return false;
        }
        if (realm.H() != otherRealm.H()) {
          return false;
        }
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
          return false;
        }
        String tableName = j.c.getTable().r();
        String otherTableName = other.j.c.getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        return j.c.getObjectKey() == other.j.c.getObjectKey();
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    ProxyState<NameValueModel> state = this.j;
    String path = state.d.i.c;
    String tableName = state.c.getTable().r();
    long objectKey = this.j.c.getObjectKey();
    // With null path and table name and object key 7, the hash is 527*31*31 + 7 = 506454.
    return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int) (objectKey >>> 32 ^ objectKey);
  }

  @Override
  public String toString() {
    // A proxy rejected by b1_2.Me prints Invalid object without reading columns.
    if (!b1_2.Me(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = android.support.v4.media.g_2.b("ItemProperty = proxy[", "{key:");
    androidx.room.a_2.a(stringBuilder, u() != null ? u() : "null", "}", ",", "{value:");
    return android.support.v4.media.e_2.b(stringBuilder, x() != null ? x() : "null", "}", "]");
  }

  @Override
  public String u() {
    // u() reads the key column after calling f() on the owning realm.
    j.d.f();
    return j.c.getString(i.e);
  }

  @Override
  public void w(String value) {
    ProxyState<NameValueModel> state = this.j;
    // With state.b set, the write goes through the table by object key, but only when state.e is
    // true; Ne leaves that flag false.
    if (state.b) {
      // default value of the field is used.
      if (!state.e) {
        return;
      }
      ma.l_2 row = state.c;
      if (value == null) {
        row.getTable().H(i.f, row.getObjectKey(), true);
        return;
      }
      row.getTable().I(i.f, row.getObjectKey(), value, true);
      return;
    }
    state.d.f();
    // A null value clears the column instead of storing a string; w writes f (value).
    if (value == null) {
      this.j.c.setNull(i.f);
      return;
    }
    this.j.c.setString(i.f, value);
  }

  @Override
  public String x() {
    j.d.f();
    return j.c.getString(i.f);
  }

  @Override
  public void z(String value) {
    // z writes e (key) along the same two paths as w.
    ProxyState<NameValueModel> state = this.j;
    if (state.b) {
      // default value of the field is used.
      if (!state.e) {
        return;
      }
      ma.l_2 row = state.c;
      if (value == null) {
        row.getTable().H(i.e, row.getObjectKey(), true);
        return;
      }
      row.getTable().I(i.e, row.getObjectKey(), value, true);
      return;
    }
    state.d.f();
    if (value == null) {
      this.j.c.setNull(i.e);
      return;
    }
    this.j.c.setString(i.e, value);
  }

  /**
   * Column keys for ItemProperty, with e for key and f for value.
   */
  public static final class a_2 extends ma.c_2 {
    public long e;
    public long f;

    public a_2(OsSchemaInfo schemaInfo) {
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItemProperty");
      e = a("key", "key", objectSchemaInfo);
      f = a("value", "value", objectSchemaInfo);
    }

    @Override
    public final void b(ma.c_2 rawSrc, ma.c_2 rawDst) {
      // Both arguments must be a_2, since the casts throw otherwise.
      b4_2.a_2 src = (b4_2.a_2) rawSrc;
      b4_2.a_2 dst = (b4_2.a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
    }
  }
}
