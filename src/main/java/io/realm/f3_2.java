/*
 * Backs SectionBlock objects stored under the schema name DetailTabTab, with a type string and two
 * links, title and content, that point to DetailTabObject. Ne inserts a new row for a plain
 * SectionBlock and then copies each linked ContentBlock through b3_2.Ne. Oe makes a detached copy
 * and descends into the links through b3_2.Oe one depth level deeper. Ne fills the thread-local
 * context before constructing f3_2, and A7 moves it into the ProxyState in k. Link getters resolve
 * the stored object key through the realm, and link setters store the key of a managed value.
 */
package io.realm;

import com.belrito.base.model.ContentBlock;
import com.belrito.base.model.SectionBlock;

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

/**
 * Realm proxy for {@link SectionBlock} objects.
 */
public class f3_2 extends SectionBlock
        implements ma.j_2 {

    /**
     * The two link properties name their target as DetailTabObject; only type is a plain column.
     */
    public static final OsObjectSchemaInfo l;
    static {
        final long[] propertyKeys = new long[3];
        final long[] computedPropertyKeys = new long[0];
        propertyKeys[0] = Property.nativeCreatePersistedProperty("type", "", Property.a(RealmFieldType.STRING, false), false,
                false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        propertyKeys[1] = Property.nativeCreatePersistedLinkProperty("title", "", Property.a(objectType, false), "DetailTabObject");
        propertyKeys[2] = Property.nativeCreatePersistedLinkProperty("content", "", Property.a(objectType, false), "DetailTabObject");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "DetailTabTab", false, null);
        OsObjectSchemaInfo.a(info.a, propertyKeys, computedPropertyKeys);
        l = info;
    }
    /**
     * Column keys: e is type, f is title and g is content.
     */
    public f3_2.a_2 j;
    /**
     * Per-object state, set once by A7.
     */
    public ProxyState<SectionBlock> k;
    public f3_2() {
        k.b();
    }

    /**
     * The update flag is not used to look for an existing row here; it is only passed on to the
     * copies of the linked objects. Each call that the cache does not answer therefore inserts a
     * new row.
     */
    public static SectionBlock Ne(Realm realm, f3_2.a_2 columnInfo, SectionBlock object, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned unchanged.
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
        ThreadLocal localContexts = io.realm.a_2.o;
        io.realm.a_2.b_2 localContext = (io.realm.a_2.b_2) localContexts.get();
        ma.j_2 cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (SectionBlock) cachedProxy;
        }
        ma.j_2 cachedCopy = cache.get(object);
        SectionBlock realmObject;
        if (cachedCopy != null) {
            realmObject = (SectionBlock) cachedCopy;
        } else {
            // Create a new row, wrap it in a proxy and copy the linked objects.
            Table table = realm.p.g(SectionBlock.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only type goes into the builder. The links need their target rows to exist first, so
            // they are set on the proxy afterwards.
            builder.L(columnInfo.e, object.getType());
            UncheckedRow row = builder.O();
            io.realm.a_2.b_2 newContext = (io.realm.a_2.b_2) localContexts.get();
            f1_2 schema = realm.p;
            schema.a();
            ma.c_2 newColumnInfo = schema.g.a(SectionBlock.class);
            List<String> excludeFields = Collections.emptyList();
            newContext.a = realm;
            newContext.b = row;
            newContext.c = newColumnInfo;
            newContext.d = false;
            newContext.e = excludeFields;
            f3_2 proxy = new f3_2();
            realmObject = proxy;
            // The proxy is put in cache before its links are copied. Any later lookup of object in
            // the same copy, including one made while copying the links, then returns this proxy
            // instead of building a second row.
            newContext.a();
            ((Map) cache).put(object, realmObject);

            // A null title clears the link. A title already copied in this call is reused, so two
            // links to one ContentBlock end up on one row. Otherwise b3_2.Ne copies it with the
            // same cache and flags.
            ContentBlock title = object.getTitle();
            if (title == null) {
                proxy.setTitle(null);
            } else {
                ContentBlock cachedTitle = (ContentBlock) cache.get(title);
                if (cachedTitle != null) {
                    proxy.setTitle(cachedTitle);
                } else {
                    f1_2 titleSchema = realm.p;
                    titleSchema.a();
                    proxy.setTitle(b3_2.Ne(realm, (b3_2.a_2) titleSchema.g.a(ContentBlock.class), title, update, cache, flags));
                }
            }

            // content follows the same three cases as title, using column g.
            ContentBlock content = object.getContent();
            if (content == null) {
                proxy.setContent(null);
            } else {
                ContentBlock cachedContent = (ContentBlock) cache.get(content);
                if (cachedContent != null) {
                    proxy.setContent(cachedContent);
                } else {
                    f1_2 contentSchema = realm.p;
                    contentSchema.a();
                    proxy.setContent(b3_2.Ne(realm, (b3_2.a_2) contentSchema.g.a(ContentBlock.class), content, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * With maxDepth 1, this object is copied at depth 0, its title and content at depth 1, and
     * anything they link to, at depth 2, comes back null. The cache keeps the shallowest depth per
     * source, so an object reached first deep and later shallow is copied again, at the shallower
     * depth, into the same instance.
     */
    public static SectionBlock Oe(SectionBlock realmObject, int currentDepth, int maxDepth, Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ma.j_2.a_2 cachedObject = cache.get(realmObject);
        SectionBlock standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new SectionBlock();
            cache.put(realmObject, new ma.j_2.a_2<>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (SectionBlock) cachedObject.b;
            }
            standaloneObject = (SectionBlock) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((ma.j_2) realmObject).Mb().d;

        // Deep copy of type
        standaloneObject.setType(realmObject.getType());
        ContentBlock title = realmObject.getTitle();
        int nextDepth = currentDepth + 1;
        // Deep copy of title
        standaloneObject.setTitle(b3_2.Oe(title, nextDepth, maxDepth, cache));
        // Deep copy of content
        standaloneObject.setContent(b3_2.Oe(realmObject.getContent(), nextDepth, maxDepth, cache));
        return standaloneObject;
    }

    /**
     * Must run while the context holds this proxy's realm, row and column info. Later calls return
     * at once because k is already set.
     */
    @Override
    public void A7() {
        if (k != null) {
            return;
        }
        final io.realm.a_2.b_2 localContext = (io.realm.a_2.b_2) io.realm.a_2.o.get();
        j = (f3_2.a_2) localContext.c;
        ProxyState newState = new ProxyState<>(this);
        k = newState;
        newState.d = localContext.a;
        newState.c = localContext.b;
        newState.e = localContext.d;
        newState.f = localContext.e;
    }

    /**
     * When the state's b flag is set, the write is skipped unless e is set and title is absent
     * from the list f. An unmanaged value is first copied in with copyToRealm, and the link is
     * then set through the table by object key. Otherwise the row's link is set directly.
     */
    @Override
    public void setTitle(ContentBlock value) {
        ProxyState<SectionBlock> proxyState = this.k;
        io.realm.a_2 realm = proxyState.d;
        Realm defaultRealm = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            // Field names in f come from the context's excludeFields, and a listed name leaves
            // this link untouched; Ne passes an empty list.
            if (proxyState.f.contains("title")) {
                return;
            }
            if (value != null && !(value instanceof ma.j_2)) {
                // Values that already implement ma.j_2 are not copied and go straight to
                // proxyState.a.
                value = defaultRealm.copyToRealm(value);
            }
            final ma.l_2 row = proxyState.c;
            if (value == null) {
                row.nullifyLink(j.f);
                return;
            }
            proxyState.a(value);
            // The target's key is read from its own ProxyState row, so value must be managed by
            // this point.
            row.getTable().F(j.f, row.getObjectKey(), ((ma.j_2) value).Mb().c.getObjectKey(), true);
            return;
        }
        // On the direct path no copy is made: value goes to proxyState.a, and its row key is
        // stored in column f.
        realm.f();
        if (value == null) {
            proxyState.c.nullifyLink(j.f);
            return;
        }
        proxyState.a(value);
        proxyState.c.setLink(j.f, ((ma.j_2) value).Mb().c.getObjectKey());
    }

    @Override
    public ProxyState<?> Mb() {
        return k;
    }

    /**
     * A null link reads as null. Otherwise the realm's j builds a ContentBlock for the stored key,
     * with no excluded fields.
     */
    @Override
    public ContentBlock getTitle() {
        k.d.f();
        if (k.c.isNullLink(j.f)) {
            return null;
        }
        return k.d.j(ContentBlock.class, k.c.getLink(j.f), false, Collections.emptyList());
    }

    /**
     * Works like getTitle, but on column g.
     */
    @Override
    public ContentBlock getContent() {
        k.d.f();
        if (k.c.isNullLink(j.g)) {
            return null;
        }
        return k.d.j(ContentBlock.class, k.c.getLink(j.g), false, Collections.emptyList());
    }

    /**
     * Equal only when both objects point at the same row as seen from the same realm state:
     * matching paths (two nulls count as a match), equal H() values, equal version ids, equal
     * table names and equal object keys. A plain SectionBlock is never equal, because the class
     * must be exactly f3_2.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || f3_2.class != o.getClass()) {
            return false;
        }
        f3_2 other = (f3_2) o;
        io.realm.a_2 realm = k.d;
        io.realm.a_2 otherRealm = other.k.d;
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
        String tableName = k.c.getTable().r();
        String otherTableName = other.k.c.getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return k.c.getObjectKey() == other.k.c.getObjectKey();
    }

    @Override
    public String getType() {
        k.d.f();
        return k.c.getString(j.e);
    }

    /**
     * Follows the write rules of setTitle without the exclusion list or the copying. On the b
     * path, null goes through H and a string through I, and the write is dropped unless e is set.
     */
    @Override
    public void setType(String value) {
        ProxyState<SectionBlock> proxyState = this.k;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().H(j.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(j.e, row.getObjectKey(), value, true);
            return;
        }

        proxyState.d.f();
        if (value == null) {
            this.k.c.setNull(j.e);
            return;
        }
        this.k.c.setString(j.e, value);
    }

    /**
     * Mirrors setTitle on column g, with content as the excluded-field name.
     */
    @Override
    public void setContent(ContentBlock value) {
        ProxyState<SectionBlock> proxyState = this.k;
        io.realm.a_2 realm = proxyState.d;
        Realm defaultRealm = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("content")) {
                return;
            }
            if (value != null && !(value instanceof ma.j_2)) {
                value = defaultRealm.copyToRealm(value);
            }
            final ma.l_2 row = proxyState.c;
            if (value == null) {
                row.nullifyLink(j.g);
                return;
            }
            proxyState.a(value);
            row.getTable().F(j.g, row.getObjectKey(), ((ma.j_2) value).Mb().c.getObjectKey(), true);
            return;
        }
        realm.f();
        if (value == null) {
            proxyState.c.nullifyLink(j.g);
            return;
        }
        proxyState.a(value);
        proxyState.c.setLink(j.g, ((ma.j_2) value).Mb().c.getObjectKey());
    }

    /**
     * Uses the realm path, the table name and the object key, all of which equals also compares,
     * so equal proxies hash alike; null parts add 0. The key folds its two halves together: key 5
     * gives 0 xor 5, which is 5, and 0x100000002 gives 0x100000003, which casts to the int 3.
     */
    @Override
    public int hashCode() {
        ProxyState<SectionBlock> proxyState = this.k;
        String realmPath = proxyState.d.i.c;
        String tableName = proxyState.c.getTable().r();
        long objectKey = this.k.c.getObjectKey();
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * A proxy that fails b1_2.Me prints as Invalid object. Otherwise type is shown by its value,
     * and each link only as the label DetailTabObject or as null, never by its contents.
     */
    @Override
    public String toString() {
        if (!b1_2.Me(this)) {
            return "Invalid object";
        }
        StringBuilder builder = android.support.v4.media.g_2.b("DetailTabTab = proxy[", "{type:");
        androidx.room.a_2.a(builder, getType() != null ? getType() : "null", "}", ",", "{title:");
        androidx.room.a_2.a(builder, getTitle() != null ? "DetailTabObject" : "null", "}", ",", "{content:");
        return android.support.v4.media.e_2.b(builder, getContent() != null ? "DetailTabObject" : "null", "}", "]");
    }


    /**
     * Column keys for DetailTabTab, looked up by property name. b copies all three keys between
     * instances of this class.
     */
    public static final class a_2 extends ma.c_2 {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DetailTabTab");
            this.e = a("type", "type", objectSchemaInfo);
            this.f = a("title", "title", objectSchemaInfo);
            this.g = a("content", "content", objectSchemaInfo);
        }

        @Override
        public final void b(ma.c_2 rawSrc, ma.c_2 rawDst) {
            final f3_2.a_2 src = (f3_2.a_2) rawSrc;
            final f3_2.a_2 dst = (f3_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }
}
