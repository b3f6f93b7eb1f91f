package events;

/** Posted when a search is started from the search screen. */
public class SearchEvent {
}
