package klaviyo;

import com.google.gson.Gson;

import org.json.JSONObject;

/** The properties of a Klaviyo event: the payload as JSON (null fields left out), as app.payload.KlaviyoApi builds them. */
public final class KlaviyoPayloads {
    private KlaviyoPayloads() {
    }

    /** Null when Gson's output cannot be parsed. */
    public static JSONObject build(Object payload) {
        try {
            // Gson skips null fields by default, so those keys are absent from the JSONObject
            // rather than JSON null.
            return new JSONObject(new Gson().toJson(payload));
        } catch (Exception e) {
            // Callers get null instead of an exception.
            return null;
        }
    }
}
