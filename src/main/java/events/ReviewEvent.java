package events;

/** Posted when a review was written or changed. */
public class ReviewEvent {
    /**
     * The review change as a string; fixed at construction.
     */
    public final String type;

    public ReviewEvent(String type) {
        this.type = type;
    }
}
