// Stand-in for Realm Java's io.realm.MutableRealmSchema, the schema of a DynamicRealm (MutableSchemaRealm).
package io.realm;

public class MutableRealmSchema extends RealmSchema {
    MutableRealmSchema(BaseRealm realm) {
        super(realm);
    }
}
