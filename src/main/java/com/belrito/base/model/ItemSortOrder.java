/*
 * A Realm-persisted wrapper around a single int sort order. Item holds lists of these in
 * groupedWooIds and relatedWooIds. The field starts at 0 until it is set.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.com_belrito_base_model_ItemSortOrderRealmProxyInterface;

import proxy.ManagedObject;

public class ItemSortOrder extends RealmObject implements com_belrito_base_model_ItemSortOrderRealmProxyInterface {

    public int sortOrder;

    public ItemSortOrder() {
        if (this instanceof ManagedObject) {
            ((ManagedObject) this).injectObjectContext();
        }
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public void realmSet$sortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    // The stored int's accessors under the names the generated proxy o5_2 overrides.
    public int D0() {
        // These two methods touch the field directly. On a plain instance they behave the same as
        // realmGet$sortOrder and realmSet$sortOrder.
        return sortOrder;
    }

    public void c6(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
