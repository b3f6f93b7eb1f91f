/*
 * Adapts several unrelated callback interfaces onto one class, and most overrides do one small,
 * stateless job. apply turns a throwable into a lock-timeout failure. photoToJson turns a
 * web-hosted photo into a JSON object. fromBundle rebuilds a track override from a bundle, and
 * accept reports loaded DRM keys. The overrides share no state, and the companion exposes four
 * ready-made instances that differ only in kind.
 */
package app.share

import android.os.Bundle
import app.listeners2.InternalUtils
import mediautil.Checks
import mediautil.ValueConsumer
import com.shopify.buy3.Storefront as OrderModels
import app.persistence.EventStore
import app.trackselection.TrackPicker
import com.facebook.FacebookException
import com.facebook.share.model.SharePhoto
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.exoplayer2.Bundleable
import com.belrito.base.service.ResultCallback
import org.json.JSONException
import org.json.JSONObject
import java.util.Objects

class MultiRoleAdapter(val kind: Int) : ShareJson.PhotoProcessor, EventStore.Function, ValueConsumer,
    Bundleable.Creator<Bundleable>, com.google.crypto.tink.internal.n_2.a_2, ResultCallback, OrderModels.Listener {

    override fun apply(value: Any?): Any? {
        // The cast fails with ClassCastException for any non-Throwable value, and the method never
        // returns normally.
        val cause = value as Throwable
        throw SynchronizationException("Timed out while trying to acquire the lock.", cause)
    }

    override fun photoToJson(photo: SharePhoto): JSONObject {
        val imageUrl = photo.imageUrl
        // Photos without a web URI are rejected before any JSON is built.
        if (!InternalUtils.isWebUri(imageUrl)) {
            throw FacebookException("Only web images may be used in OG objects shared via the web dialog")
        } else {
            val photoJSON = JSONObject()

            try {
                photoJSON.put("url", imageUrl.toString())
                return photoJSON
            } catch (e: JSONException) {
                throw FacebookException("Unable to attach images", e)
            }
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Missing int fields default to -1 so the check below rejects them. For example, a bundle
        // holding only key 1 gives bundleValue0 = -1, and checkArgument fails.
        val bundleValue0 = bundle.getInt(TrackPicker.TrackOverride.fieldKey(0), -1)
        val bundleValue1 = bundle.getIntArray(TrackPicker.TrackOverride.fieldKey(1))
        val bundleValue2 = bundle.getInt(TrackPicker.TrackOverride.fieldKey(2), -1)
        Checks.checkArgument(bundleValue0 >= 0 && bundleValue2 >= 0)
        // getIntArray has no default and yields null when the key is absent, so this rejects a
        // missing array.
        Objects.requireNonNull(bundleValue1)
        return TrackPicker.TrackOverride(bundleValue0, bundleValue1, bundleValue2)
    }

    override fun onResult(flag: Boolean, values: Array<Any?>) {
        // Nothing to do for this callback.
    }

    /**
     * The value must be an EventDispatcher, or the cast throws.
     */
    override fun accept(value: Any?) {
        (value as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher).drmKeysLoaded()
    }

    companion object {
        val KIND_ZERO = MultiRoleAdapter(0)
        val KIND_THREE = MultiRoleAdapter(3)
        val KIND_FOUR = MultiRoleAdapter(4)
        val KIND_NINE = MultiRoleAdapter(9)
    }
}
