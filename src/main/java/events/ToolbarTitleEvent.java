package events;

/**
 * The title the toolbar showed before a menu page opened, and whether the title stays enabled (shown once back returns
 * to the shell's first page, as BaseTabbarActivity.isMoreMenu).
 */
public class ToolbarTitleEvent {
    public final String title;
    /**
     * Defaults to true. A sender clears it after construction to keep the title disabled.
     */
    public boolean enabled = true;

    public ToolbarTitleEvent(String title) {
        this.title = title;
    }
}
