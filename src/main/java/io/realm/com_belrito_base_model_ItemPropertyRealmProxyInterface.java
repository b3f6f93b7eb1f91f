// Stands in for the interface that Realm's annotation processor generates for the model ItemProperty (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

public interface com_belrito_base_model_ItemPropertyRealmProxyInterface {
    String realmGet$key();
    void realmSet$value(String value);
    String realmGet$value();
    /**
     * The parameter is named title, but this setter pairs with realmGet$key.
     */
    void realmSet$key(String title);
}
