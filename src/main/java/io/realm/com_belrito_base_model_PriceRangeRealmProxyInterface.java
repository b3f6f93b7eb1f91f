// Stands in for the interface that Realm's annotation processor generates for the model PriceRange (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

/**
 * Both prices are boxed Float values, so either one can be null.
 */
public interface com_belrito_base_model_PriceRangeRealmProxyInterface {
    void A8(Float minPrice);
    Float Sb();
    Float W4();
    void ke(Float maxPrice);
}
