/*
 * Carries two untyped values whose meaning depends on which interface method is called.
 * onFiltersLoaded uses them as an activity and a callback. photoToJson uses them as a call UUID
 * and an attachment list. invoke uses them as an event time and media metadata. Each method casts
 * both values, so an instance only works for the method whose pair it was built with, and any
 * other call throws ClassCastException.
 */
package app.share

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.listeners2.ShareMediaStorage
import app.events.ListenerGroup
import com.facebook.FacebookException
import com.facebook.share.model.SharePhoto
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.belrito.base.activity.CommonFiltersActivity
import com.belrito.base.activity.FiltersApplyRunnable
import com.belrito.base.util.FilterCallback
import com.belrito.base.util.FilterResultListener
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.UUID

class ShareAttachmentTask(
    val first: Any?,
    val second: Any?
) : ShareJson.PhotoProcessor, ListenerGroup.Event, FilterResultListener {

    override fun onFiltersLoaded(
        firstList: List<*>?,
        text: String?,
        number: Int?,
        flag: Boolean?,
        secondList: List<*>?,
        index: Int
    ) {
        val activity = first as CommonFiltersActivity
        val callback = second as FilterCallback
        // Posting to the main looper runs the runnable on the main thread, later, and not before
        // this method returns.
        Handler(Looper.getMainLooper()).post(
            FiltersApplyRunnable(activity, firstList, secondList, index, text, flag, callback)
        )
    }

    override fun photoToJson(photo: SharePhoto): JSONObject? {
        val callId = first as UUID
        @Suppress("UNCHECKED_CAST")
        val attachments = second as ArrayList<Any?>
        val bitmap: Bitmap? = photo.bitmap
        val photoUri: Uri? = photo.imageUrl
        var photoJSONObject: JSONObject? = null

        // A bitmap takes precedence when the photo has both a bitmap and a URI.
        val attachment: ShareMediaStorage.Attachment? = if (bitmap != null) {
            ShareMediaStorage.Attachment(callId, bitmap, null)
        } else if (photoUri != null) {
            ShareMediaStorage.Attachment(callId, null, photoUri)
        } else {
            // With neither, nothing is added and the method returns null.
            null
        }

        if (attachment != null) {
            // The attachment is added before the JSON is written, so it remains in the list even
            // if the JSON step throws.
            attachments.add(attachment)
            photoJSONObject = JSONObject()

            try {
                photoJSONObject.put("url", attachment.attachmentUrl)
                // The user_generated key is written only when true and is absent otherwise.
                if (photo.userGenerated) {
                    photoJSONObject.put("user_generated", true)
                }
            } catch (e: JSONException) {
                throw FacebookException("Unable to attach images", e)
            }
        }
        return photoJSONObject
    }

    override fun invoke(listener: Any?) {
        // The listener must be an AnalyticsListener, and the pair must be an event time and
        // metadata.
        val eventTime = first as AnalyticsListener.EventTime
        val mediaMetadata = second as MediaMetadata
        (listener as AnalyticsListener).onMediaMetadataChanged(eventTime, mediaMetadata)
    }
}
