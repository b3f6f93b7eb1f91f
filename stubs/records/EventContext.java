// Stand-in for Google datatransport's TransportContext as the local store's reader names it (records.EventContext
// in this build): the backend whose stored events are read.
package records;

public abstract class EventContext extends transport.TransportContext {
}
