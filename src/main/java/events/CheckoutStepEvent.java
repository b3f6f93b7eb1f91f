package events;

/** Posted when checkout moves to a step ("shipping", ...). */
public class CheckoutStepEvent {
    /**
     * Step name as text, such as "shipping"; set once at construction.
     */
    public final String step;

    public CheckoutStepEvent(String step) {
        this.step = step;
    }
}
