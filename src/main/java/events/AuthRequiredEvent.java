package events;

/** Posted when a request needs the visitor to log in. */
public class AuthRequiredEvent {
}
