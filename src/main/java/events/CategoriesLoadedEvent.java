package events;

/** Posted when the search filter's categories have been loaded. */
public class CategoriesLoadedEvent {
}
