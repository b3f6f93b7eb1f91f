// Stand-in for Realm Java's io.realm.ProxyState under the tree's obfuscated name l0_2 (the tree holds
// ProxyState itself; this is the name the obfuscated proxies use).
package io.realm;

public class l0_2<E extends RealmModel> extends ProxyState<E> {
    public l0_2(E model) {
        super(model);
    }
}
