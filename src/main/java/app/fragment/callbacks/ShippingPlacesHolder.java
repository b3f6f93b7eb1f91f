/*
 * Immutable pair of a shipping fragment and a Places API client; both fields are final and set
 * once in the constructor, and the class has no other methods.
 */
package app.fragment.callbacks;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.belrito.base.fragment.CommonShippingFragment;

public final class ShippingPlacesHolder {
    public final PlacesClient placesClient;
    public final CommonShippingFragment fragment;


    public ShippingPlacesHolder(CommonShippingFragment fragment, PlacesClient client) {
        this.fragment = fragment;
        this.placesClient = client;
    }

}
