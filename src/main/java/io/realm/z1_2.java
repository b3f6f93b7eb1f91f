package io.realm;

import java.util.Map;
import java.util.Set;

/**
 * Generated Realm proxy of FlagHolder (missing from the tree), with the members that the other proxies call:
 * Ne stores the object through the realm (the in-memory store of this build), Oe makes a detached copy.
 * Like the other proxies, it is compiled, and the store does not create it.
 */
public class z1_2 extends com.belrito.base.model.FlagHolder implements ma.j_2 {
    /**
     * Mb returns whatever was assigned here, and nothing in this class assigns it.
     */
    public ProxyState<com.belrito.base.model.FlagHolder> proxyState;

    public static final class a_2 extends ma.c_2 {
        public a_2(io.realm.internal.OsSchemaInfo schemaInfo) {
            // schemaInfo is never read.
            super(0, true);
        }
    }

    /**
     * columnInfo, cache and flags are ignored. With update, copyToRealmOrUpdate overwrites a
     * stored object that has the same primary key. Without it, copyToRealm is used, and that call
     * fails on such a key.
     */
    public static <E extends RealmModel> E Ne(BaseRealm realm, io.realm.internal.ColumnInfo columnInfo, E object,
            boolean update, Map cache, Set flags) {
        Realm store = (Realm) realm;
        return update ? store.copyToRealmOrUpdate(object) : store.copyToRealm(object);
    }

    public static <E extends RealmModel> E Oe(E object, int currentDepth, int maxDepth, Map cache) {
        // The caller's cache is not passed on; RealmStore gets a new identity map for each call.
        return RealmStore.detach(object, currentDepth, maxDepth, RealmStore.identityMap());
    }

    @Override
    public void A7() {
    }

    @Override
    public ProxyState<?> Mb() {
        return proxyState;
    }
}
