package drawerevents;

/** Asks the home shell to open the basket, as a tap on its cart button does. */
public class CartClickEvent {
}
