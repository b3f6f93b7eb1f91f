// Stand-in for Realm Java's io.realm.ObjectChangeSet under the tree's obfuscated name e0_2.
package io.realm;

public interface e0_2 {
}
