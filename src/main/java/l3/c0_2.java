package l3;

import com.android.volley.Response;
import com.belrito.base.service.ResponseCallback;

import org.json.JSONObject;

/** A search provider's JSON answer (to the request of the url) handed to the callback as a success. */
public final class c0_2 implements Response.Listener<JSONObject> {
    public final ResponseCallback callback;
    public final String url;

    public c0_2(ResponseCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Volley calls this listener only for answers that arrived, so each one is passed on as a
        // success.
        callback.onResponse(true, response);
    }
}
