// The app's R8 outline helper (named after the package R8 put it in): the properties of a Klaviyo event that carries
// only the common fields (source, language, channel).
package androidx.renderscript;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    private a_2() {
    }

    public static JSONObject a() {
        // A JSONException yields null, so callers must be ready for no properties rather than an
        // exception.
        try {
            return new JSONObject(new Gson().toJson(new app.payload.BasePayload()));
        } catch (JSONException e) {
            return null;
        }
    }
}
