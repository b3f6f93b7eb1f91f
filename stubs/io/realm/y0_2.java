// Stand-in for Realm Java's io.realm.RealmModel under the tree's obfuscated name y0_2.
package io.realm;

public interface y0_2 {
}
