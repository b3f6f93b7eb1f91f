/*
 * Wraps one target object and serves several listener interfaces, each casting target to its own
 * type: a password-reset activity, an EventStore, a media Format, a search-filter activity, a
 * Tracks snapshot, a response callback and a snapshot receiver. UI-facing results are moved to the
 * main thread through runOnUiThread or a main-looper Handler. A target of the wrong type for the
 * method called throws ClassCastException.
 */
package app.data.mapping;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.gms.maps.GoogleMap;
import com.belrito.base.activity.CommonForgotPasswordActivity;
import com.belrito.base.activity.CommonSearchFilterActivity;
import com.belrito.base.activity.ResultDialogRunnable;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.service.ResultCallback;
import com.uxcam.internals.dq;

import org.json.JSONObject;

import events.DroppedEvent;
import listeners.ListenerSet;
import searchtasks.SearchRunnable;

public final class UiCallbackAdapter implements EventStore.RecommendationCallback, ListenerSet.Event, ResultCallback, com.belrito.base.util.ResultCallback, Response.Listener, GoogleMap.SnapshotReadyCallback {
    public final Object target;

    public UiCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override // com.belrito.base.service.ResultCallback
    public final void onResult(boolean z, Object[] objArr) {
        CommonForgotPasswordActivity commonForgotPasswordActivity = (CommonForgotPasswordActivity) this.target;
        commonForgotPasswordActivity.runOnUiThread(new ResultDialogRunnable(commonForgotPasswordActivity, z, objArr, 1));
    }

    @Override // EventStore.RecommendationCallback
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        // The row loop reads the same columns as ActivityCallback.apply, an int from column 0 and
        // a string from column 1, but records each row with reason MESSAGE_TOO_OLD.
        while (cursor.moveToNext()) {
            eventStore.recordDroppedEvent(cursor.getInt(0), DroppedEvent.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    // MediaCodecUtil's codec score (its ScoreProvider is package-private in ExoPlayer 2.19.1)
    public final int b(Object obj) {
        Format mediaFormat = (Format) this.target;
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        // The score is 1 when the codec supports the format and 0 when it does not. It is -1 when
        // the support query throws DecoderQueryException, so a failed query ranks below an
        // unsupported codec.
        int i = -1;
        try {
            i = codecInfo.isFormatSupported(mediaFormat) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
        }
        return i;
    }

    @Override // com.belrito.base.util.ResultCallback
    public final void notifyUpdated(boolean z) {
        CommonSearchFilterActivity commonSearchFilterActivity = (CommonSearchFilterActivity) this.target;
        // A false flag posts nothing; only true schedules SearchRunnable.
        if (z) {
            // Binding to the main looper makes the runnable run on the UI thread whatever thread
            // delivers the notice.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new SearchRunnable(commonSearchFilterActivity, 2));
        }
    }

    @Override // ListenerSet.Event
    public final void invoke(Object obj) {
        Tracks trackState = (Tracks) this.target;
        Player.Listener listener = (Player.Listener) obj;
        // Every listener gets the same Tracks instance held since construction.
        listener.onTracksChanged(trackState);
    }

    /**
     * Volley hands over the parsed body, which is cast to JSONObject and forwarded with the flag
     * set to true.
     */
    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        ((ResponseCallback) this.target).onResponse(true, (JSONObject) obj);
    }

    /**
     * The bitmap is passed on unchanged to the target's callback.
     */
    @Override // com.google.android.gms.maps.GoogleMap.SnapshotReadyCallback
    public final void onSnapshotReady(Bitmap bitmap) {
        ((dq.aa_2) this.target).a(bitmap);
    }
}
