package player;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A failed Klaviyo event request: logged, as the answer of a sent one is. */
public final class RequestErrorHandler implements Response.ErrorListener {
    public static final RequestErrorHandler INSTANCE = new RequestErrorHandler();

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is only logged. Nothing here sends the event again.
        Log.e("klaviyo event: ", "error: \n" + error);
    }
}
