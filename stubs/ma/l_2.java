// Stand-in for Realm Java's io.realm.internal.Row under the tree's obfuscated name ma.l_2.
package ma;

public interface l_2 extends realmproxy.Row {
}
