// Stand-in for Google datatransport's TransportContext (renamed transport.TransportContext in this build; the
// renamed name is not served): the backend an event goes to.
package transport;

public abstract class TransportContext {
}
