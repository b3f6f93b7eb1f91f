package drawerevents;

/** Posted when the drawer opens or closes. */
public class DrawerStateEvent {
}
