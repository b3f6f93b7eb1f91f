package events;

/** Posted after the profile or the menu changed: the home shell reselects its first page. */
public class ProfileRefreshEvent {
}
