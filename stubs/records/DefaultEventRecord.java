// Stand-in for Google datatransport's generated EventInternal implementation (renamed records.DefaultEventRecord
// in this build): the event built by the served EventInternal builder; the builder's code is a field.
package records;

import com.google.android.datatransport.runtime.EventInternal;

public final class DefaultEventRecord extends EventRecord {
    public final EventInternal event;

    DefaultEventRecord(EventInternal event) {
        this.event = event;
    }

    public static final class Builder extends EventRecord.Builder {
        private final EventInternal.Builder builder = EventInternal.builder();
        public Integer code;

        @Override
        public Builder setName(String name) {
            builder.setTransportName(name);
            return this;
        }

        @Override
        public Builder setEventMillis(long millis) {
            builder.setEventMillis(millis);
            return this;
        }

        @Override
        public Builder setUptimeMillis(long millis) {
            builder.setUptimeMillis(millis);
            return this;
        }

        @Override
        public Builder setPayload(EncodedPayload payload) {
            builder.setEncodedPayload(payload.payload);
            return this;
        }

        @Override
        public DefaultEventRecord build() {
            return new DefaultEventRecord(builder.setCode(code).build());
        }
    }
}
