package events;

/** Posted to reload the tab bar's menu. */
public class RefreshMenuEvent {
}
