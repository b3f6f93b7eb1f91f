// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy as the tree's models see it (proxy.ManagedObject):
// a model's constructor calls injectObjectContext when it is a generated proxy.
package proxy;

public interface ManagedObject {
    void injectObjectContext();
}
