// Stand-in for Realm Java's io.realm.RealmFieldType (the types of schema properties).
package io.realm;

/**
 * This enum has fewer constants than Realm's, which also has BINARY_LIST and the set and
 * dictionary types.
 */
public enum RealmFieldType {
    INTEGER(0), BOOLEAN(1), STRING(2), BINARY(4), DATE(8), FLOAT(9), DOUBLE(10), DECIMAL128(11), OBJECT_ID(15),
    UUID(17), MIXED(6), OBJECT(12), LIST(13), LINKING_OBJECTS(14), INTEGER_LIST(128), BOOLEAN_LIST(129),
    STRING_LIST(130), DATE_LIST(136), DOUBLE_LIST(138), FLOAT_LIST(137);

    private final int nativeValue;

    RealmFieldType(int nativeValue) {
        this.nativeValue = nativeValue;
    }

    public int getNativeValue() {
        return nativeValue;
    }
}
