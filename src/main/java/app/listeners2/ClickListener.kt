/*
 * Handles a view click with one of six actions picked by type, casting the target to the class
 * that action needs. Types 0 to 4 cancel a web dialog, hide the keyboard and overlay on the basket
 * screen, share the showcase web view's current URL through a chooser, go back from the video
 * screen, and clear the selected colour filters. Any other type hides the category fragment's sort
 * views.
 */
package app.listeners2

import android.content.Intent
import android.view.View
import com.facebook.internal.WebDialog
import com.belrito.base.activity.CommonBasketActivity
import com.belrito.base.activity.CommonShowcaseUrlActivity
import com.belrito.base.activity.ExternalVideoActivity
import com.belrito.base.fragment.filters.FilterColorTypeFragment
import com.belrito.base.util.CommonFunctions
import com.belrito.theme8.fragment.Theme8CategoryFragment

/**
 * A target that doesn't match the class expected for type makes the cast throw ClassCastException
 * only when the view is clicked, not when the listener is built.
 */
class ClickListener(val target: Any?, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val targetWebDialog = target as WebDialog
                targetWebDialog.cancel()
            }
            1 -> {
                val targetCommonBasketActivity = target as CommonBasketActivity
                CommonFunctions.hideKeyboard(targetCommonBasketActivity)
                targetCommonBasketActivity.overlayLayout!!.visibility = View.GONE
            }
            2 -> {
                val targetCommonShowcaseUrlActvity = target as CommonShowcaseUrlActivity
                try {
                    val shareIntent = Intent(android.content.Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    val shareMessage = targetCommonShowcaseUrlActvity.webView!!.url
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "subject here")
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage)
                    targetCommonShowcaseUrlActvity.startActivity(Intent.createChooser(shareIntent, "Sharing Options"))
                } catch (e: Exception) {
                }
            }
            3 -> {
                val targetExternalVideoActivity = target as ExternalVideoActivity
                targetExternalVideoActivity.onBackPressed()
            }
            4 -> {
                val targetfilter = target as FilterColorTypeFragment
                // Clearing the list alone doesn't redraw the rows, so the adapter is told the
                // whole data set changed.
                targetfilter.selectedColorList.clear()
                targetfilter.recyclerView.adapter!!.notifyDataSetChanged()
            }
            else -> {
                val targetCat = target as Theme8CategoryFragment
                targetCat.hideSortViews()
            }
        }
    }
}
