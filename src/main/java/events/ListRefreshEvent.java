package events;

/** Posted when a product list must reload. */
public class ListRefreshEvent {
}
