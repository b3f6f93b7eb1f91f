package events;

/** Asks the drawer home to open the menu with this id. */
public class MenuIdEvent {
    /**
     * Id of the menu to open; fixed at construction.
     */
    public final String menuId;

    public MenuIdEvent(String menuId) {
        this.menuId = menuId;
    }
}
