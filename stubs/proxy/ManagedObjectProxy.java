// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy as some of the tree's models see it
// (proxy.ManagedObjectProxy): a model's constructor calls injectObjectContext when it is a generated proxy.
package proxy;

public interface ManagedObjectProxy {
    void injectObjectContext();
}
