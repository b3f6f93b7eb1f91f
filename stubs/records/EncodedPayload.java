// Stand-in for Google datatransport's EncodedPayload (renamed records.EncodedPayload in this build): an event's
// bytes with their encoding, handed on to the served com.google.android.datatransport.runtime.EncodedPayload.
package records;

import encoding.Encoding;

public final class EncodedPayload {
    public final com.google.android.datatransport.runtime.EncodedPayload payload;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.payload = new com.google.android.datatransport.runtime.EncodedPayload(encoding.encoding, bytes);
    }
}
