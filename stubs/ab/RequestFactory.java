// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package ab;

import java.util.Map;

import bb.RequestEncoder;
import q9.JsonConverter;

/** Turns an event map into the encoded payload the collector takes. */
public class RequestFactory {
    public final RequestEncoder encoder;
    public final JsonConverter converter;

    public RequestFactory(RequestEncoder encoder, JsonConverter converter) {
        this.encoder = encoder;
        this.converter = converter;
    }

    public String serialize(Map<?, ?> map) {
        return encoder.encode(converter.toJson(map));
    }
}
