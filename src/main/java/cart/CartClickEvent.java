package cart;

/** The basket-open request under the name the tab bar home subscribes to; the drawer home's subscribers receive it too. */
public class CartClickEvent extends drawerevents.CartClickEvent {
}
