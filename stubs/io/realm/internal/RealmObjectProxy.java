// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of the generated proxies. The tree
// spells its members several ways (realmGet$proxyState/getProxyState/Mb, realm$injectObjectContext/
// injectObjectContext/A7); each proxy writes one spelling and the others lead to it. Proxies are compiled but
// not run by the in-memory store.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel, realmproxy.ManagedObject, proxy.ManagedObject,
        proxy.ManagedObjectProxy {

    /**
     * Unlike Realm's abstract members, these defaults call each other, so a proxy must override
     * one spelling.
     */
    default ProxyState<?> realmGet$proxyState() {
        return getProxyState();
    }

    default ProxyState<?> getProxyState() {
        return realmGet$proxyState();
    }

    default ProxyState<?> Mb() {
        return realmGet$proxyState();
    }

    default void realm$injectObjectContext() {
        injectObjectContext();
    }

    @Override
    default void injectObjectContext() {
        realm$injectObjectContext();
    }

    default void A7() {
        realm$injectObjectContext();
    }

    /** minDepth and object, also under the obfuscated names a and b that some proxies use. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;
        public int a;
        public E b;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
            this.a = minDepth;
            this.b = object;
        }
    }
}
