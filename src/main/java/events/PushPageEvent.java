package events;

/** A page was pushed on the tab bar home: show its title and the back button. */
public class PushPageEvent {
    public final String title;
    /**
     * The title and the moreMenu flag are both fixed at construction.
     */
    public final boolean moreMenu;

    public PushPageEvent(String title, boolean moreMenu) {
        this.title = title;
        this.moreMenu = moreMenu;
    }
}
