/*
 * Serves two roles. As a ResultCallback it reads its three slots as fragment, fetched items and
 * adapter, then posts a CollectionType2LoadRunnable with the outcome to the main looper. As a
 * Volley ErrorListener it reads the same slots as request parameters, API URL and
 * ResponseCallback, logs the failure through ApiLogger and reports false.
 */
package app.fragment.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belrito.base.adapter.AllCollectionsType2Adapter;
import com.belrito.base.fragment.AllCollectionType2Fragment;
import com.belrito.base.service.ApiLogger;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.ResultCallback;

import java.util.List;

import org.json.JSONObject;

public final class CollectionType2LoadCallback implements ResultCallback, Response.ErrorListener {

    /**
     * The meaning of first, second and third depends on the role the instance is built for; the
     * wrong types cause a ClassCastException when the callback fires.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CollectionType2LoadCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onComplete(boolean paramBoolean) {
        AllCollectionType2Fragment fragment = (AllCollectionType2Fragment) this.first;
        List items = (List) this.second;
        AllCollectionsType2Adapter adapter = (AllCollectionsType2Adapter) this.third;

        // Continue on the main thread
        new Handler(Looper.getMainLooper()).post(
                new CollectionType2LoadRunnable(fragment, paramBoolean, items, adapter)
        );
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        JSONObject params = (JSONObject) first;
        String apiUrl = (String) second;
        ResponseCallback callback = (ResponseCallback) third;

        ApiLogger.logError(params, volleyError, "LangShop", apiUrl, null);
        callback.onResult(false);
        volleyError.printStackTrace();
    }
}
