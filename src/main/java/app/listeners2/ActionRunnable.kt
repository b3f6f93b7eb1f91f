/*
 * Runs one of two deferred actions picked by type, casting its four Any? arguments to whatever
 * that branch expects. Type 0 wraps a finished image download (request, error, the boolean flag
 * and bitmap) in an ImageResponse and hands it to the request's callback. Any other type dismisses
 * a dialog and, only when the flag is true, toggles the item's favourite state in Realm, logs it,
 * refreshes the favourite view and has the adapter redraw that item.
 */
package app.listeners2

import android.app.AlertDialog
import android.graphics.Bitmap
import com.belrito.base.model.Item
import com.belrito.base.util.Analytics
import com.belrito.base.util.RealmQueries
import com.belrito.base.view.ShopneyFavoriteView
import com.belrito.theme8.adapter.Theme8ItemListAdapter
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse as ImageResult
import io.realm.Realm

/**
 * Arguments that don't match the classes expected for type make the casts throw ClassCastException
 * when run.
 */
class ActionRunnable(val first: Any?, val seccond: Any?, val int: Boolean, val third: Any?, val fourth :Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Hands the finished image download to the request's callback
                val request = first as ImageRequest
                val error = seccond as Exception?
                // The served ImageResponse's constructor is Kotlin-internal (public to the SDK's own code).
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val imageResult = ImageResult(request, error, int, third as Bitmap?)
                (fourth as ImageRequest.Callback).onCompleted(imageResult)
            }
            else -> {
                val customThemeItemsAdapter = first as Theme8ItemListAdapter
                (seccond as AlertDialog).dismiss()
                if (int) {
                    val item = RealmQueries.findItem(Realm.getDefaultInstance(), (third as Item).safeId)
                    // The flag is read from the record just fetched by safeId and written back
                    // negated, so true becomes false and false becomes true.
                    RealmQueries.setFavourite(Realm.getDefaultInstance(), item, !item.isFavourite)
                    Analytics.getInstance().logFavourite(third)
                    (fourth as ShopneyFavoriteView).refresh()
                    customThemeItemsAdapter.updateItem(item.safeId, false)
                }
            }
        }
    }
}
