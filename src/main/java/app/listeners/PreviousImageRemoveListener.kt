/*
 * Removes an image from the adapter's list and redraws the list. The tapped view's position is one
 * ahead of the list index.
 */
package app.listeners

import android.view.View
import com.belrito.base.adapter.ImageReviewCreateAdapter

class PreviousImageRemoveListener(
    private val adapter: ImageReviewCreateAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.imageList?.let {
            // Position 2 removes element 1. Position 0 would read index -1 and throw, so position
            // must be at least 1.
            it.remove(it[position - 1])
        }
        adapter.notifyDataSetChanged()
    }
}
