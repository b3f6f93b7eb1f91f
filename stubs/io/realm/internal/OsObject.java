// Stand-in for Realm Java's io.realm.internal.OsObject (a_2 = its ObjectObserverPair), for the tree's ProxyState.
package io.realm.internal;

public class OsObject {
    public static class a_2<T extends io.realm.RealmModel> extends c_2.b_2<T, Object> {
        public a_2(T observer, Object listener) {
            super(observer, listener);
        }
    }
}
