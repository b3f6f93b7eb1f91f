package events;

/** Posted when the visitor's account changed (login, logout, profile), so account pages reload. */
public class AccountEvent {
}
