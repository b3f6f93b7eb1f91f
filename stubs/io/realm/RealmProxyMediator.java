// Stand-in for Realm Java's io.realm.internal.RealmProxyMediator (here in io.realm, where the tree's proxies
// look for it): maps model classes to their schema names. The tree's proxies take the realm's schema as their
// mediator (realm.schema, then checkColumnInfoSet and schemaInfo), so here the mediator is a RealmSchema. The
// in-memory store needs no generated mediator.
package io.realm;

public class RealmProxyMediator extends RealmSchema {
    /** The column info of each model class (the schema's column indices). */
    public final ma.b_2 schemaInfo;

    RealmProxyMediator() {
        this(null);
    }

    RealmProxyMediator(BaseRealm realm) {
        super(realm);
        this.schemaInfo = columnIndices;
    }

    /** getSimpleClassName: the schema class name of a model, its simple Java name. */
    public String j(Class<? extends RealmModel> clazz) {
        return RealmStore.modelClass(clazz).getSimpleName();
    }
}
