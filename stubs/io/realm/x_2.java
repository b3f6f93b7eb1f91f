// Stand-in for Realm Java's io.realm.ImportFlag under the tree's obfuscated name x_2 (the tree holds
// ImportFlag itself).
package io.realm;

public enum x_2 {
    CHECK_SAME_VALUES_BEFORE_SET
}
