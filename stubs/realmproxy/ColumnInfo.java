// Stand-in for Realm Java's io.realm.internal.ColumnInfo under the tree's renamed package realmproxy.
package realmproxy;

import io.realm.internal.OsObjectSchemaInfo;

/**
 * Each copy method calls copy, empty here though abstract in Realm.
 */
public abstract class ColumnInfo extends io.realm.internal.ColumnInfo {
    public ColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    public void copy(ColumnInfo src, ColumnInfo dst) {
    }

    public void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }

    public void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }

    public void b(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }
}
