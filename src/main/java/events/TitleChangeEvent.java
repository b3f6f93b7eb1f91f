package events;

/** The shown page of the drawer home has a new title. */
public class TitleChangeEvent {
    /**
     * The new title text; fixed at construction.
     */
    public final String title;

    public TitleChangeEvent(String title) {
        this.title = title;
    }
}
