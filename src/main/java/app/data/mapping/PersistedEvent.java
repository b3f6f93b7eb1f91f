/*
 * Immutable value whose constructor rejects a null context or event, and whose equality and
 * hashing combine the id with both of those objects.
 */
package app.data.mapping;

/**
 * Persisted event holding its id, transport context and event.
 */
public final class PersistedEvent extends PersistedEventBase {
    public final long eventId;
    public final transport.TransportContext transportContext;
    public final transport.TransportEvent event;

    /**
     * The id may be any long, while each null reference throws NullPointerException with a message
     * that names the missing argument.
     */
    public PersistedEvent(long eventId, transport.TransportContext transportContext, transport.TransportEvent event) {
        this.eventId = eventId;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public transport.TransportEvent getEvent() {
        return event;
    }

    @Override
    public long getEventId() {
        return eventId;
    }

    @Override
    public transport.TransportContext getTransportContext() {
        return transportContext;
    }

    /**
     * Accepts any PersistedEventBase and compares through its getters, with the context and the
     * event each using their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PersistedEventBase) {
            PersistedEventBase that = (PersistedEventBase) o;
            return (this.eventId == that.getEventId()
                    && this.transportContext.equals(that.getTransportContext())
                    && this.event.equals(that.getEvent()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The id's high half is folded into its low half before narrowing, so id 5 contributes 5,
        // because its high half is 0.
        h ^= (this.eventId >>> 32) ^ this.eventId;
        h *= 1000003;
        h ^= this.transportContext.hashCode();
        h *= 1000003;
        h ^= this.event.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PersistedEvent{"
                + "id=" + eventId
                + ", transportContext=" + transportContext
                + ", event=" + event
                + "}";
    }
}
