// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy under the tree's obfuscated name ma.j_2
// (Mb = realmGet$proxyState, A7 = realm$injectObjectContext, a_2 = CacheData with a = minDepth, b = object).
package ma;

public interface j_2 extends realmproxy.RealmObjectProxy {
    class a_2<E extends io.realm.RealmModel> {
        public int a;
        public final E b;

        public a_2(int minDepth, E object) {
            this.a = minDepth;
            this.b = object;
        }
    }
}
