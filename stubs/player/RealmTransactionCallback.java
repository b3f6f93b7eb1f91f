// Stand-in for Realm Java's io.realm.Realm.Transaction under the tree's renamed package player (the tree's
// io.realm.b_2 calls it; Realm.a_2 is the same interface under its obfuscated name: a = execute).
package player;

public interface RealmTransactionCallback extends io.realm.Realm.a_2 {
}
