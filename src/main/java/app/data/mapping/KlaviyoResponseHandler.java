/*
 * Stateless callbacks shared through four static instances. One reports whether a cursor can move
 * to a next row. One rebuilds clipping settings from a bundle with range checks on the positions.
 * One logs a successful Volley JSON response under its event tag. One hands a bitmap to ga_2.a.
 */
package app.data.mapping;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.android.volley.Response;
import com.uxcam.internals.ej;
import com.uxcam.internals.ga_2;

import org.json.JSONObject;

import mediautil.Checks;

public final class KlaviyoResponseHandler implements EventStore.RecommendationCallback,
        com.google.android.exoplayer2.f_2.a_2, Response.Listener,
        graphql.OrderModels.PageQueryDefinition, graphql.OrderModels.ConnectionQueryDefinition, ej {

    /**
     * CallbackRunner passes this instance to withCursor as the step for its existence query.
     */
    public static final KlaviyoResponseHandler CONFIG_CREATOR = new KlaviyoResponseHandler();


    public static final KlaviyoResponseHandler PLAYBACK_CREATOR = new KlaviyoResponseHandler();


    public static final KlaviyoResponseHandler CURSOR_FILTER = new KlaviyoResponseHandler();


    public static final KlaviyoResponseHandler CONFIG_FILTER = new KlaviyoResponseHandler();


    /**
     * Reads the start position, the end position and three flags into the builder, each with a
     * default when its key is missing, then builds the result.
     */
    @Override
    public com.google.android.exoplayer2.f_2 f(Bundle bundle) {
        com.google.android.exoplayer2.f_2.a_2<com.google.android.exoplayer2.p_2.d_2> creator = com.google.android.exoplayer2.p_2.c_2.l;
        com.google.android.exoplayer2.p_2.c_2.a_2 builder = new com.google.android.exoplayer2.p_2.c_2.a_2();
        long startPosition = bundle.getLong(com.google.android.exoplayer2.p_2.c_2.a(0), 0L);
        Checks.checkArgument(startPosition >= 0);
        builder.a = startPosition;
        long endPosition = bundle.getLong(com.google.android.exoplayer2.p_2.c_2.a(1), Long.MIN_VALUE);
        // A missing end keeps Long.MIN_VALUE and passes, while an end of -5 fails here, just as a
        // start of -1 fails the check above.
        Checks.checkArgument(endPosition == Long.MIN_VALUE || endPosition >= 0);
        builder.b = endPosition;
        builder.c = bundle.getBoolean(com.google.android.exoplayer2.p_2.c_2.a(2), false);
        builder.d = bundle.getBoolean(com.google.android.exoplayer2.p_2.c_2.a(3), false);
        builder.e = bundle.getBoolean(com.google.android.exoplayer2.p_2.c_2.a(4), false);
        return builder.a();
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        try {
            // toString(4) pretty-prints with four-space indents and can throw JSONException, in
            // which case the catch logs the compact form from plain concatenation.
            String message = "success: \n" + json.toString(4);
            Log.i("klaviyo event: ", message);
        } catch (Exception ex) {
            String fallbackMessage = "success: \n" + json;
            Log.i("klaviyo event: ", fallbackMessage);
        }
    }

    @Override
    public void a(Bitmap bitmap) {
        ga_2.a(bitmap);
    }

    /**
     * moveToNext advances the cursor as it answers, so a second call on a one-row cursor returns
     * false.
     */
    @Override
    public Object apply(Object obj) {
        return Boolean.valueOf(((Cursor) obj).moveToNext());
    }
}
