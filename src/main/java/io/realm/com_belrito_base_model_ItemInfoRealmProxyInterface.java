// Stands in for the interface that Realm's annotation processor generates for the model ItemInfo (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import io.realm.RealmList;
import com.belrito.base.model.*;

/**
 * sequence is a boxed Integer that can hold null; entries holds NameValueModel objects in a
 * RealmList.
 */
public interface com_belrito_base_model_ItemInfoRealmProxyInterface {
    Integer realmGet$sequence();
    void realmSet$sequence(Integer sequence);
    void realmSet$entries(RealmList<NameValueModel> entries);
    String realmGet$key();
    RealmList<NameValueModel> realmGet$entries();
    String realmGet$value();
    void realmSet$value(String value);
    String realmGet$label();
    void realmSet$label(String label);
    void realmSet$key(String key);
}
