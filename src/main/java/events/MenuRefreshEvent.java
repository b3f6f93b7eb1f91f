package events;

/** Posted to reload the drawer menu. */
public class MenuRefreshEvent {
}
