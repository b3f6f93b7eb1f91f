// Stand-in for Realm Java's io.realm.ObjectChangeSet.
package io.realm;

public interface ObjectChangeSet {
}
