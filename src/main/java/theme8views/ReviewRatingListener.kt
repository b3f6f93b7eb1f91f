/*
 * Fills the product screen's review summary from the callback. The first result is taken as the
 * summary, and the view work is posted through runOnUiThread. A positive total sets both rating
 * bars to the average, shows the count in brackets and makes the row open the review list.
 * Otherwise the row is hidden.
 */
package theme8views

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.belrito.base.activity.CommonReviewListActivity
import com.belrito.base.service.ResponseCallback
import com.belrito.base.view.BelritoTextView
import com.belrito.theme8.activity.Theme8ProductDetailActivity
import io.swagger.client.model.ProductReviewResponseWrapper
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * The review summary of the product screen: with reviews, the average on both rating bars and the count
 * beside the top one, whose row opens the review list.
 */
class ReviewRatingListener(
    val activity: Theme8ProductDetailActivity,
    val ratingLayout: LinearLayout,
    val countText: BelritoTextView,
    val ratingBar: MaterialRatingBar,
    val topRatingBar: MaterialRatingBar
) : ResponseCallback {

    override fun onResponse(success: Boolean, results: Array<Any?>) {
        // A failed call, an empty array or a first result of another type all give null, which the
        // block below treats as zero reviews.
        val summary = if (success) results.getOrNull(0) as? ProductReviewResponseWrapper else null
        activity.runOnUiThread {
            val total = summary?.getTotal() ?: 0L
            if (total > 0) {
                val average = (summary?.getAverageRating() ?: 0.0).toFloat()
                ratingBar.rating = average
                topRatingBar.rating = average
                // For a total of 12, this shows (12).
                countText.text = "($total)"
                ratingLayout.visibility = View.VISIBLE
                ratingLayout.setOnClickListener {
                    val intent = Intent(activity, CommonReviewListActivity::class.java)
                    intent.putExtra("productId", activity.productId)
                    activity.startActivity(intent)
                }
            } else {
                ratingLayout.visibility = View.GONE
            }
        }
    }
}
