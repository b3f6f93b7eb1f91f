// Stand-in for Realm Java's io.realm.internal.ColumnInfo under the tree's obfuscated name ma.c_2.
package ma;

public abstract class c_2 extends realmproxy.ColumnInfo {
    public c_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    public void b(c_2 src, c_2 dst) {
    }
}
