// Stand-in for Realm Java's io.realm.DynamicRealmObject: a stored object reached without its model class.
package io.realm;

public class DynamicRealmObject extends RealmObject {
}
