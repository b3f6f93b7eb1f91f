// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy under the tree's renamed package realmproxy.
package realmproxy;

public interface RealmObjectProxy extends io.realm.internal.RealmObjectProxy {
}
