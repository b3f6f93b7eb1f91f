package events;

import com.belrito.base.model.ProductModel;

/** Posted when a variant of the shown product is selected. */
public class VariantSelectEvent {
    /**
     * The selected variant, carried as a product model.
     */
    public final ProductModel variant;

    public VariantSelectEvent(ProductModel variant) {
        this.variant = variant;
    }
}
