// Stand-in for Realm Java's io.realm.DynamicRealmObject (r_2 is its obfuscated twin): a stored object reached
// without its model class.
package io.realm;

public class DynamicRealmObject extends r_2 {
}
