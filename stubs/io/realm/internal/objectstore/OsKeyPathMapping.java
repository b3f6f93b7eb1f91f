// Stand-in for Realm Java's io.realm.internal.objectstore.OsKeyPathMapping (query key paths of a schema).
package io.realm.internal.objectstore;

public class OsKeyPathMapping {
}
