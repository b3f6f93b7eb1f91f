// The app's R8 outline helper under the name the tree's CategoryRealmProxy gives it: adds an empty object list to a
// new object (n1_2 is the same helper under its obfuscated name).
package io.realm;

import io.realm.internal.objectstore.OsObjectBuilder;

public final class OsObjectBuilderHelper {
    /**
     * Each call adds a new, empty RealmList, so the column starts with no elements.
     */
    public static void addEmptyObjectList(OsObjectBuilder builder, long columnKey) {
        builder.addObjectList(columnKey, new RealmList<RealmModel>());
    }
}
