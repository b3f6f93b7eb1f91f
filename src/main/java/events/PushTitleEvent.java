package events;

/** The shown page of the tab bar home has a new title. */
public class PushTitleEvent {
    /**
     * The new title text; fixed at construction.
     */
    public final String title;

    public PushTitleEvent(String title) {
        this.title = title;
    }
}
