/*
 * Sends tracking events as JSON through Volley. Gson turns a payload object into a JSONObject,
 * which is wrapped together with a profile into an event envelope and posted with fixed headers.
 * The request queue is created on the first send and shared by all later sends. buildEvent and
 * buildProfile swallow JSON errors and still return an object, while toJsonObject returns null on
 * failure.
 */
package app.payload;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.belrito.BelritoApplication;
import com.belrito.base.model.Integration;

import app.data.mapping.KlaviyoResponseHandler;

import java.util.HashMap;
import java.util.Map;

import player.RequestErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class KlaviyoApi {
    /**
     * Shared queue, created lazily by sendRequest on its first call.
     */
    public static RequestQueue requestQueue;

    public static void trackCollectionViewed(String categoryId, String categoryName) {
        // Returns before building anything when the integration is disabled.
        if (!Integration.isKlaviyoAppEnabled())
            return;
        CollectionPayload collectionPayload = new CollectionPayload(categoryId, categoryName);
        JSONObject jsonObject = toJsonObject(collectionPayload);
        // The profile comes from the device and stored-person identity, not from the collection
        // arguments.
        sendRequest("https://a.klaviyo.com/client/events/?company_id=", buildEvent("Collection Viewed", jsonObject, buildProfile(toJsonObject(new ProfileIdentity()))));
    }

    /**
     * Nests the event as data, with type "event" and attributes holding properties, profile and
     * metric. The metric is itself data with type "metric" and a name of the event name plus " On
     * Mobile", so "Collection Viewed" becomes "Collection Viewed On Mobile".
     */
    public static JSONObject buildEvent(String eventName, JSONObject properties, JSONObject profile) {
        JSONObject eventData = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            JSONObject attributes = new JSONObject();

            data.put("type", "event");
            attributes.put("properties", properties);
            attributes.put("profile", profile);

            JSONObject metric = new JSONObject();
            JSONObject dataMetric = new JSONObject();

            // Child objects are put into their parents before they are filled. This works because
            // org.json keeps the reference, so later puts still appear in the returned object.
            metric.put("data", dataMetric);
            dataMetric.put("type", "metric");
            JSONObject attributesMerics = new JSONObject();
            attributesMerics.put("name", eventName + " On Mobile");
            dataMetric.put("attributes", attributesMerics);
            attributes.put("metric", metric);
            eventData.put("data", data);
            data.put("attributes", attributes);
        } catch (JSONException e) {
        }
        return eventData;
    }

    /**
     * Wraps the attributes as data with type "profile"; a null argument leaves the attributes key
     * out, because org.json's put with null removes the key.
     */
    public static JSONObject buildProfile(JSONObject profileAttributes) {
        JSONObject profileData = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put("type", "profile");
            data.put("attributes", profileAttributes);
            profileData.put("data", data);
        } catch (Exception e) {
        }
        return profileData;
    }

    /**
     * Round-trips through a JSON string, so the annotated key names and the inherited base fields
     * end up in an org.json object; any failure returns null.
     */
    public static JSONObject toJsonObject(Object object) {
        Gson gson = new Gson();
        try {
            String json = gson.toJson(object);
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static void sendRequest(String url, JSONObject jsonObject) {
        // The anonymous subclass overrides only the headers; responses and errors go to the two
        // handlers passed in here.
        JsonBodyRequest jsonObjectRequest = new JsonBodyRequest(Request.Method.POST, url, jsonObject, KlaviyoResponseHandler.CURSOR_FILTER, RequestErrorHandler.INSTANCE) {
            @Override
            public Map<String, String> getHeaders() {
                // A new header map for each request, declaring JSON for both body and response and
                // naming the API revision the server should apply.
                Map<String, String> headers = new HashMap<>();
                headers.put("content-type", "application/json");
                headers.put("accept", "application/json");
                headers.put("revision", "2024-06-15");
                return headers;
            }
        };

        if (requestQueue == null) {
            // Uses the application context, so the queue is not tied to any single screen.
            requestQueue = Volley.newRequestQueue(BelritoApplication.instance.getApplicationContext());
        }

        requestQueue.add(jsonObjectRequest);
    }

    // --- chat ---

    /** The names the chat and language screens use for sendRequest, toJsonObject, buildEvent and buildProfile. */
    public static void postEvent(String url, JSONObject event) {
        sendRequest(url, event);
    }

    public static JSONObject toJson(Object object) {
        return toJsonObject(object);
    }

    public static JSONObject wrapProfile(JSONObject profileAttributes) {
        return buildProfile(profileAttributes);
    }

    public static JSONObject buildMetricJson(String eventName, JSONObject properties, JSONObject profile) {
        return buildEvent(eventName, properties, profile);
    }

    public static JSONObject buildProfileJson(JSONObject profileAttributes) {
        return buildProfile(profileAttributes);
    }
}
