/*
 * Removes the tapped image from the adapter's list and then redraws the whole list. If the list is
 * null, the list is left alone.
 */
package app.listeners

import android.view.View
import com.belrito.base.adapter.ImageReviewCreateAdapter

class ImageRemoveListener(
    private val adapter: ImageReviewCreateAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.imageList?.let {
            // remove(element) drops the first equal entry, so if the list holds duplicates an
            // earlier copy may be removed instead of the one at position.
            it.remove(it[position])
        }
        adapter.notifyDataSetChanged()
    }
}
