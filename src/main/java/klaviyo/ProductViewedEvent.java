package klaviyo;

import app.payload.VariantPayload;

import com.belrito.base.model.Item;

/** The "Product Viewed" event's properties: the product's payload (app.payload.VariantPayload). */
public class ProductViewedEvent extends VariantPayload {
    /**
     * All properties come from VariantPayload's constructor for this item.
     */
    public ProductViewedEvent(Item item) {
        super(item);
    }
}
