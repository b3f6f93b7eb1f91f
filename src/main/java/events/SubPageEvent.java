package events;

/** A sub-page was pushed on the drawer home: show its title and the back button. */
public class SubPageEvent {
    public final String title;
    /**
     * The title and the keepTitle flag are both fixed at construction.
     */
    public final boolean keepTitle;

    public SubPageEvent(String title, boolean keepTitle) {
        this.title = title;
        this.keepTitle = keepTitle;
    }
}
