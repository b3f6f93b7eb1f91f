package events;

import com.belrito.base.model.ProductModel;

/** Posted when a chat message about a product was sent. */
public class MessageSentEvent {
    public final ProductModel product;
    /**
     * Set by the sender. Both fields are fixed at construction.
     */
    public final boolean fromChat;

    public MessageSentEvent(ProductModel product, boolean fromChat) {
        this.product = product;
        this.fromChat = fromChat;
    }
}
