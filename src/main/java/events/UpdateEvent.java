package events;

/** Posted when stored data (such as the chat list) has been updated. */
public class UpdateEvent {
    /**
     * Names what was updated, such as the chat list; fixed at construction.
     */
    public final String type;

    public UpdateEvent(String type) {
        this.type = type;
    }
}
