/*
 * When the size chart request fails, Volley calls onErrorResponse. The listener answers the status
 * callback it was built with by reporting false, whatever the error was.
 */
package sizechart;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belrito.base.activity.BaseProductDetailActivity;

/** A failed Kiwi Sizing lookup: no size chart row. */
public final class KiwiErrorListener implements Response.ErrorListener {
    public final BaseProductDetailActivity.StatusCallback callback;

    public KiwiErrorListener(BaseProductDetailActivity.StatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onStatus(false);
    }
}
