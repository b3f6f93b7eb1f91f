// Stands in for the interface that Realm's annotation processor generates for the model IndexedItem (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

public interface com_belrito_base_model_IndexedItemRealmProxyInterface {
    Integer a();
    void e(String subtitle);
    String f();
    void g(String title);
    /**
     * recordId is a boxed Integer and can hold null, unlike a primitive id.
     */
    void gc(Integer recordId);
    String h();
    void w(String imageUrl);
    String x();
}
