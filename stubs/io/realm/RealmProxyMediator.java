// Stand-in for Realm Java's io.realm.internal.RealmProxyMediator (here in io.realm, where the tree's proxies
// look for it): maps model classes to their schema names. The in-memory store needs no generated mediator.
package io.realm;

public class RealmProxyMediator {
    /** getSimpleClassName: the schema class name of a model, its simple Java name. */
    public String j(Class<? extends y0_2> clazz) {
        return RealmStore.modelClass(clazz).getSimpleName();
    }

    public String getSimpleClassName(Class<? extends y0_2> clazz) {
        return j(clazz);
    }
}
