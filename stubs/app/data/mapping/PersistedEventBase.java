// Stand-in for Google datatransport's abstract PersistedEvent (renamed app.data.mapping.PersistedEventBase in
// this build, with getEventId for getId): an event stored under its row id.
package app.data.mapping;

public abstract class PersistedEventBase {
    public abstract long getEventId();

    public abstract transport.TransportContext getTransportContext();

    public abstract transport.TransportEvent getEvent();
}
