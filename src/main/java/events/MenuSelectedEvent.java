package events;

import com.belrito.base.model.Menu;

/** Tells the drawer home that a sub-menu row was chosen. */
public class MenuSelectedEvent {
    /**
     * The chosen row's menu, carried unchanged; fixed at construction.
     */
    public final Menu menu;

    public MenuSelectedEvent(Menu menu) {
        this.menu = menu;
    }
}
