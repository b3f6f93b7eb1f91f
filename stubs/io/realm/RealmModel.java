// Stand-in for Realm Java's io.realm.RealmModel (marker of model classes); y0_2 is its obfuscated name.
package io.realm;

public interface RealmModel extends y0_2 {
}
