package events;

/** Asks the tab bar home to select the tab of the menu with this id. */
public class MenuSelectEvent {
    /**
     * Menu id of the tab to select; fixed at construction.
     */
    public final String menuId;

    public MenuSelectEvent(String menuId) {
        this.menuId = menuId;
    }
}
