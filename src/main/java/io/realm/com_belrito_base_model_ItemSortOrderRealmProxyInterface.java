// Stands in for the interface that Realm's annotation processor generates for the model ItemSortOrder (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

public interface com_belrito_base_model_ItemSortOrderRealmProxyInterface {
    /**
     * sortOrder is a primitive int, so it can never be null.
     */
    int realmGet$sortOrder();
    void realmSet$sortOrder(int sortOrder);
}
