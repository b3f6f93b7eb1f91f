/*
 * Wraps the object a NativeRealmAny points to as a DynamicRealmObject, fetched by the referenced
 * table's class name and row key, and reports that class as its type.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

public final class RealmAnyObjectValue extends RealmModelOperator {
    public RealmAnyObjectValue(BaseRealm realm, NativeRealmAny value) {
        super(realm.get(DynamicRealmObject.class, Table.getClassNameForTable(value.getRealmModelTableName(realm
                .sharedRealm)), value.getRealmModelRowKey()));
    }

    @Override
    public Class<?> getTypedClass() {
        return DynamicRealmObject.class;
    }
}
