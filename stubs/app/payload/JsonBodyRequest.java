// Stand-in for Volley's JsonObjectRequest under the tree's name app.payload.JsonBodyRequest: a request with a JSON
// body whose answer is a JSON object; handed on to the served com.android.volley.toolbox.JsonObjectRequest.
package app.payload;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class JsonBodyRequest extends JsonObjectRequest {
    public JsonBodyRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
