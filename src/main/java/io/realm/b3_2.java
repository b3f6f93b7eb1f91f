/*
 * Realm proxy for ContentBlock, stored under the schema name DetailTabObject with six string
 * columns: id, name, namespace, key, type and source. The static block builds the object schema,
 * and the nested a_2 holds the column key of each field, looked up by name. Ne copies an object
 * into a Realm by writing its six values through an OsObjectBuilder, filling the thread-local
 * context with realm, row and column info, and then creating a proxy. Oe goes the other way and
 * fills a plain ContentBlock from a proxy. Each getter and setter works on one column of the row
 * held in the ProxyState n, which A7 fills from that same thread-local context.
 */
package io.realm;

import com.belrito.base.model.ContentBlock;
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

public class b3_2 extends ContentBlock implements ma.j_2 {
  /**
   * Schema description built once in the static block: six persisted string properties and no
   * computed ones, under the name DetailTabObject.
   */
  public static final OsObjectSchemaInfo o;
  /**
   * Column keys of this class, taken from context.c in A7; every getter and setter indexes the row
   * with one of them.
   */
  public b3_2.a_2 m;
  /**
   * Holds the realm (d), the row (c) and the flags copied from the thread-local context; it stays
   * null until A7 runs.
   */
  public ProxyState<ContentBlock> n;

  static {
    // The six slots are filled in the same order as the a_2 fields e to j, so property order and
    // column order match.
    long[] properties = new long[6];
    long[] emptyProperties = new long[0];
    RealmFieldType type = RealmFieldType.STRING;
    properties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(type, false), false, false);
    properties[1] = Property.nativeCreatePersistedProperty("name", "", Property.a(type, false), false, false);
    properties[2] = Property.nativeCreatePersistedProperty("namespace", "", Property.a(type, false), false, false);
    properties[3] = Property.nativeCreatePersistedProperty("key", "", Property.a(type, false), false, false);
    properties[4] = Property.nativeCreatePersistedProperty("type", "", Property.a(type, false), false, false);
    properties[5] = Property.nativeCreatePersistedProperty("source", "", Property.a(type, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "DetailTabObject", false, null);
    // The second array is empty because the class declares no computed properties.
    OsObjectSchemaInfo.a(info.a, properties, emptyProperties);
    o = info;
  }

  public b3_2() {
    n.b();
  }

  // Copies an object into the given Realm, or returns it as is when it already belongs there.
  public static ContentBlock Ne(Realm realm, b3_2.a_2 columnInfo, ContentBlock object, boolean update,
      Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
    // Only an object that already has a ProxyState realm is checked here; a plain ContentBlock
    // skips straight to the cache and copy steps.
    if (object instanceof ma.j_2 && !b1_2.Le(object)) {
      ma.j_2 proxy = (ma.j_2) object;
      if (proxy.Mb().d != null) {
        io.realm.a_2 otherRealm = proxy.Mb().d;
        // Realms are compared by their h field; a mismatch throws before anything is written.
        if (otherRealm.h != realm.h) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same realm path means the object already lives in this Realm, so it comes back
        // unchanged and no row is added.
        if (otherRealm.i.c.equals(realm.i.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = io.realm.a_2.o;
    io.realm.a_2.b_2 context = (io.realm.a_2.b_2) objectContext.get();
    // The cache maps each source object to its copy, so an object reached twice during one copy
    // yields one row instead of two.
    ma.j_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ContentBlock) cachedRealmObject;
    }
    ma.j_2 cachedCopy = cache.get(object);
    ContentBlock realmObjectCopy;
    if (cachedCopy != null) {
      realmObjectCopy = (ContentBlock) cachedCopy;
    } else {
      Table table = realm.p.g(ContentBlock.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.L(columnInfo.e, object.a());
      // Getter-to-column order: a() to e (id), h() to f (name), j1() to g (namespace), u() to h
      // (key), f() to i (type), Tc() to j (source).
      builder.L(columnInfo.f, object.h());
      builder.L(columnInfo.g, object.j1());
      builder.L(columnInfo.h, object.u());
      builder.L(columnInfo.i, object.f());
      builder.L(columnInfo.j, object.Tc());
      // The row is created here with all six values already set; the proxy below only wraps it.
      UncheckedRow row = builder.O();
      io.realm.a_2.b_2 rowContext = (io.realm.a_2.b_2) objectContext.get();
      f1_2 schema = realm.p;
      schema.a();
      ma.c_2 classColumnInfo = schema.g.a(ContentBlock.class);
      List<String> excludeFields = Collections.emptyList();
      // These five context fields are what A7 copies into the new proxy's ProxyState: a becomes
      // the realm, b the row, d the flag e, and the empty list becomes f.
      rowContext.a = realm;
      rowContext.b = row;
      rowContext.c = classColumnInfo;
      rowContext.d = false;
      rowContext.e = excludeFields;
      realmObjectCopy = new b3_2();
      // The context is filled before the proxy is built and cleared through a() afterwards, so the
      // proxy only sees this row while it is being created.
      rowContext.a();
      ((Map) cache).put(object, realmObjectCopy);
    }
    return realmObjectCopy;
  }

  // Creates an unmanaged copy of a managed object, down to the given depth.
  public static ContentBlock Oe(ContentBlock realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
    // A null object, or a depth past maxDepth, gives null; with maxDepth 0, only the call at depth
    // 0 makes a copy.
    if (currentDepth <= maxDepth && realmObject != null) {
      ma.j_2.a_2 cachedObject = cache.get(realmObject);
      ContentBlock unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new ContentBlock();
        cache.put(realmObject, new ma.j_2.a_2<>(currentDepth, unmanagedObject));
      } else {
        // A cached copy made at the same or a shallower depth is returned as is; for example, a
        // copy cached at depth 1 and met again at depth 2 is reused without refilling.
        if (currentDepth >= cachedObject.a) {
          return (ContentBlock) cachedObject.b;
        }
        unmanagedObject = (ContentBlock) cachedObject.b;
        // A copy met at a shallower depth than before, such as depth 1 after depth 2, records the
        // new depth and has its fields refilled below.
        cachedObject.a = currentDepth;
      }
      Realm sourceRealm = (Realm) ((ma.j_2) realmObject).Mb().d;
      // Every field is a string, so depth only affects the cache bookkeeping and no nested objects
      // are copied.
      unmanagedObject.b(realmObject.a());
      unmanagedObject.e(realmObject.h());
      unmanagedObject.X0(realmObject.j1());
      unmanagedObject.z(realmObject.u());
      unmanagedObject.g(realmObject.f());
      unmanagedObject.ub(realmObject.Tc());
      return unmanagedObject;
    }
    return null;
  }

  @Override
  public void A7() {
    // A7 runs its setup once; after n is set, later calls leave the proxy unchanged.
    if (n != null) {
      return;
    }
    io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.o.get();
    // Column info comes from context.c, which Ne sets to the schema's entry for ContentBlock.
    m = (b3_2.a_2) context.c;
    ProxyState state = new ProxyState<>(this);
    n = state;
    state.d = context.a;
    state.c = context.b;
    state.e = context.d;
    state.f = context.e;
  }

  @Override
  public ProxyState<?> Mb() {
    return n;
  }

  @Override
  public String Tc() {
    // Each getter calls f() on the owning realm before reading the column; Tc() reads j (source).
    n.d.f();
    return n.c.getString(m.j);
  }

  @Override
  public void X0(String value) {
    ProxyState<ContentBlock> state = this.n;
    // Setters take one of two paths: with state.b set they write through the table using the row's
    // object key, and otherwise they write straight to the row.
    if (state.b) {
      // default value of the field is used.
      if (!state.e) {
        // ProxyState.e comes from context.d, which Ne sets to false, so a proxy made there drops
        // writes on this path.
        return;
      }
      ma.l_2 row = state.c;
      if (value == null) {
        row.getTable().H(m.g, row.getObjectKey(), true);
        return;
      }
      row.getTable().I(m.g, row.getObjectKey(), value, true);
      return;
    }
    // On the direct path a null value clears the column with setNull instead of storing a string;
    // X0 writes g (namespace).
    state.d.f();
    if (value == null) {
      this.n.c.setNull(m.g);
      return;
    }
    this.n.c.setString(m.g, value);
  }

  @Override
  public String a() {
    n.d.f();
    return n.c.getString(m.e);
  }

  @Override
  public void b(String value) {
    // b writes e (id); it follows the same two paths as X0.
    ProxyState<ContentBlock> state = this.n;
    if (state.b) {
      // default value of the field is used.
      if (!state.e) {
        return;
      }
      ma.l_2 row = state.c;
      if (value == null) {
        row.getTable().H(m.e, row.getObjectKey(), true);
        return;
      }
      row.getTable().I(m.e, row.getObjectKey(), value, true);
      return;
    }
    state.d.f();
    if (value == null) {
      this.n.c.setNull(m.e);
      return;
    }
    this.n.c.setString(m.e, value);
  }

  @Override
  public void e(String value) {
    // e writes f (name).
    ProxyState<ContentBlock> state = this.n;
    if (state.b) {
      // default value of the field is used.
      if (!state.e) {
        return;
      }
      ma.l_2 row = state.c;
      if (value == null) {
        row.getTable().H(m.f, row.getObjectKey(), true);
        return;
      }
      row.getTable().I(m.f, row.getObjectKey(), value, true);
      return;
    }
    state.d.f();
    if (value == null) {
      this.n.c.setNull(m.f);
      return;
    }
    this.n.c.setString(m.f, value);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null) {
      Class otherClass = o.getClass();
      // Only exact b3_2 instances can be equal; a plain ContentBlock or a subclass instance gives
      // false.
      if (b3_2.class == otherClass) {
        b3_2 other = (b3_2) o;
        // Two proxies are equal only when realm path, H(), version ID, table name and object key
        // all match, so the same row seen at two versions is not equal.
        io.realm.a_2 realm = n.d;
        io.realm.a_2 otherRealm = other.n.d;
        String path = realm.i.c;
        String otherPath = otherRealm.i.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
          return false;
        }
        if (realm.H() != otherRealm.H()) {
          return false;
        }
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
          return false;
        }
        String tableName = n.c.getTable().r();
        String otherTableName = other.n.c.getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        return n.c.getObjectKey() == other.n.c.getObjectKey();
      }
    }
    return false;
  }

  @Override
  public String f() {
    n.d.f();
    return n.c.getString(m.i);
  }

  @Override
  public void g(String value) {
    // g writes i (type).
    ProxyState<ContentBlock> state = this.n;
    if (state.b) {
      // default value of the field is used.
      if (!state.e) {
        return;
      }
      ma.l_2 row = state.c;
      if (value == null) {
        row.getTable().H(m.i, row.getObjectKey(), true);
        return;
      }
      row.getTable().I(m.i, row.getObjectKey(), value, true);
      return;
    }
    state.d.f();
    if (value == null) {
      this.n.c.setNull(m.i);
      return;
    }
    this.n.c.setString(m.i, value);
  }

  @Override
  public String h() {
    n.d.f();
    return n.c.getString(m.f);
  }

  @Override
  public int hashCode() {
    ProxyState<ContentBlock> state = this.n;
    // hashCode uses path, table name and object key, the same values equals compares apart from
    // H() and the version.
    String path = state.d.i.c;
    String tableName = state.c.getTable().r();
    long objectKey = this.n.c.getObjectKey();
    // The 64-bit key is folded by xor of its halves; with null path and table name and key
    // 0x100000002 the result is 527*31*31 + 3 = 506450.
    return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int) (objectKey >>> 32 ^ objectKey);
  }

  @Override
  public String j1() {
    n.d.f();
    return n.c.getString(m.g);
  }

  @Override
  public String toString() {
    // When b1_2.Me rejects the proxy, the text is Invalid object and no column is read.
    if (!b1_2.Me(this)) {
      return "Invalid object";
    }
    // The text lists each field in braces in schema order, and a null value prints as null; each
    // getter is called twice per field.
    StringBuilder stringBuilder = android.support.v4.media.g_2.b("DetailTabObject = proxy[", "{id:");
    androidx.room.a_2.a(stringBuilder, a() != null ? a() : "null", "}", ",", "{name:");
    androidx.room.a_2.a(stringBuilder, h() != null ? h() : "null", "}", ",", "{namespace:");
    androidx.room.a_2.a(stringBuilder, j1() != null ? j1() : "null", "}", ",", "{key:");
    androidx.room.a_2.a(stringBuilder, u() != null ? u() : "null", "}", ",", "{type:");
    androidx.room.a_2.a(stringBuilder, f() != null ? f() : "null", "}", ",", "{source:");
    return android.support.v4.media.e_2.b(stringBuilder, Tc() != null ? Tc() : "null", "}", "]");
  }

  @Override
  public String u() {
    n.d.f();
    return n.c.getString(m.h);
  }

  @Override
  public void ub(String value) {
    // ub writes j (source).
    ProxyState<ContentBlock> state = this.n;
    if (state.b) {
      // default value of the field is used.
      if (!state.e) {
        return;
      }
      ma.l_2 row = state.c;
      if (value == null) {
        row.getTable().H(m.j, row.getObjectKey(), true);
        return;
      }
      row.getTable().I(m.j, row.getObjectKey(), value, true);
      return;
    }
    state.d.f();
    if (value == null) {
      this.n.c.setNull(m.j);
      return;
    }
    this.n.c.setString(m.j, value);
  }

  @Override
  public void z(String value) {
    // z writes h (key).
    ProxyState<ContentBlock> state = this.n;
    if (state.b) {
      // default value of the field is used.
      if (!state.e) {
        return;
      }
      ma.l_2 row = state.c;
      if (value == null) {
        row.getTable().H(m.h, row.getObjectKey(), true);
        return;
      }
      row.getTable().I(m.h, row.getObjectKey(), value, true);
      return;
    }
    state.d.f();
    if (value == null) {
      this.n.c.setNull(m.h);
      return;
    }
    this.n.c.setString(m.h, value);
  }

  /**
   * Column keys for the six DetailTabObject fields, one long per field in schema order.
   */
  public static final class a_2 extends ma.c_2 {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 6 matches the number of fields looked up below.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DetailTabObject");
      e = a("id", "id", objectSchemaInfo);
      f = a("name", "name", objectSchemaInfo);
      g = a("namespace", "namespace", objectSchemaInfo);
      h = a("key", "key", objectSchemaInfo);
      i = a("type", "type", objectSchemaInfo);
      j = a("source", "source", objectSchemaInfo);
    }

    @Override
    public final void b(ma.c_2 rawSrc, ma.c_2 rawDst) {
      b3_2.a_2 src = (b3_2.a_2) rawSrc;
      b3_2.a_2 dst = (b3_2.a_2) rawDst;
      // b copies all six column keys from one a_2 into another; both arguments must be a_2 or the
      // casts throw.
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
    }
  }
}
