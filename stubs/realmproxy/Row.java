// Stand-in for Realm Java's io.realm.internal.Row under the tree's renamed package realmproxy.
package realmproxy;

public interface Row extends io.realm.internal.Row {
}
