package drawerevents;

/** Asks the drawer home to close its drawer. */
public class CloseDrawerEvent {
}
