// The app's R8 outline helper under its obfuscated name: see OsObjectBuilderHelper.
package io.realm;

import io.realm.internal.objectstore.OsObjectBuilder;

public final class n1_2 {
    /**
     * Forwards both arguments unchanged to OsObjectBuilderHelper.addEmptyObjectList.
     */
    public static void a(OsObjectBuilder builder, long columnKey) {
        OsObjectBuilderHelper.addEmptyObjectList(builder, columnKey);
    }
}
