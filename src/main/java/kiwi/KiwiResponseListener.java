package kiwi;

import com.android.volley.Response;
import com.belrito.base.activity.BaseProductDetailActivity;

import org.json.JSONObject;

/**
 * Kiwi Sizing's answer for a product: a chart exists when the answer names one (a non-empty object with
 * an id or data), which the product screen then shows as its size chart row.
 */
public final class KiwiResponseListener implements Response.Listener<String> {
    public final BaseProductDetailActivity.StatusCallback callback;

    public KiwiResponseListener(BaseProductDetailActivity.StatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        boolean found;
        // A failed parse, including a null or non-object answer, counts as no chart. The callback
        // therefore runs exactly once.
        try {
            JSONObject answer = new JSONObject(response);
            // An empty object {} counts as no chart, and so does an object with neither "id" nor
            // "data".
            found = answer.length() > 0 && (answer.has("id") || answer.has("data"));
        } catch (Exception e) {
            found = false;
        }
        callback.onStatus(found);
    }
}
