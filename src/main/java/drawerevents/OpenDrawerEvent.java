package drawerevents;

/** Asks the drawer home to open its drawer. */
public class OpenDrawerEvent {
}
