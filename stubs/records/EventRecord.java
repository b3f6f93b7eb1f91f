// Stand-in for Google datatransport's EventInternal (renamed records.EventRecord in this build): a stored event
// read back from the local store; its builder hands on to the served EventInternal builder.
package records;

public abstract class EventRecord extends transport.TransportEvent {
    public static Builder builder() {
        return new DefaultEventRecord.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setEventMillis(long millis);

        public abstract Builder setUptimeMillis(long millis);

        public abstract Builder setPayload(EncodedPayload payload);

        public abstract EventRecord build();
    }
}
