package events;

/** Posted to ask the tab bar home for a menu reload. */
public class RequestRefreshEvent {
}
