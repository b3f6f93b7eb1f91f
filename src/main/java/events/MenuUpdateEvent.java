package events;

/** Posted when the menu data changed; the drawer turns it into a MenuRefreshEvent. */
public class MenuUpdateEvent {
}
