// Stand-in for Realm Java's io.realm.DynamicRealmObject under the tree's obfuscated name r_2.
package io.realm;

public class r_2 extends RealmObject {
}
