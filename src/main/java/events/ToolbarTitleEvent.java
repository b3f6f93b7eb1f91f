package events;

/** The title the toolbar showed before a menu page opened, and whether the title stays enabled. */
public class ToolbarTitleEvent {
    public final String title;
    public boolean enabled = true;

    public ToolbarTitleEvent(String title) {
        this.title = title;
    }
}
