package events;

/** Asks the category list to rebuild its sort list and reload. */
public class RefreshEvent {
}
