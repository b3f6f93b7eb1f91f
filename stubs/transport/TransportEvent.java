// Stand-in for Google datatransport's EventInternal (renamed transport.TransportEvent in this build; the renamed
// name is not served): one event waiting to be sent.
package transport;

public abstract class TransportEvent {
}
