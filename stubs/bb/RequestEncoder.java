// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package bb;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes an event JSON text for a URL: URL-safe Base64 without padding or line breaks. */
public class RequestEncoder {
    public String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
