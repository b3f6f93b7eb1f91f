// The app's R8 outline helper (named after the package R8 put it in): posts a Klaviyo event (name, properties, the
// profile of the stored person) to the given url, as app.payload.KlaviyoApi builds it.
package androidx.recyclerview.widget;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.belrito.BelritoApplication;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    /**
     * Created on the first call and then shared by all later posts.
     */
    private static RequestQueue queue;

    private a_2() {
    }

    /**
     * The body nests three JSON:API-style objects: an event whose attributes hold the given
     * properties, a profile built from a serialized ProfileIdentity, and a metric named after the
     * event, so "Viewed Product" becomes "Viewed Product On Mobile".
     */
    public static void b(String eventName, JSONObject properties, String url) {
        JSONObject body = new JSONObject();
        try {
            JSONObject profile = new JSONObject().put("data", new JSONObject().put("type", "profile")
                    .put("attributes", new JSONObject(new Gson().toJson(new app.payload.ProfileIdentity()))));
            JSONObject metric = new JSONObject().put("data", new JSONObject().put("type", "metric")
                    .put("attributes", new JSONObject().put("name", eventName + " On Mobile")));
            body.put("data", new JSONObject().put("type", "event").put("attributes", new JSONObject()
                    .put("properties", properties).put("profile", profile).put("metric", metric)));
        } catch (JSONException e) {
            // If any part of the body cannot be built, nothing is queued or sent.
            return;
        }
        if (queue == null) {
            // The application context keeps the queue usable after the calling screen is gone.
            queue = Volley.newRequestQueue(BelritoApplication.instance.getApplicationContext());
        }
        // Both the answer and any error are dropped, so the caller never learns whether the post
        // succeeded.
        queue.add(new JsonObjectRequest(Request.Method.POST, url, body, response -> { }, error -> { }) {
            @Override
            public Map<String, String> getHeaders() {
                // These two headers replace Volley's defaults for this request.
                Map<String, String> headers = new HashMap<>();
                headers.put("accept", "application/json");
                headers.put("revision", "2024-06-15");
                return headers;
            }
        });
    }
}
