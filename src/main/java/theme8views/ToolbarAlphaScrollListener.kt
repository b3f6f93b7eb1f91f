package theme8views

import android.view.ViewTreeObserver
import com.belrito.theme8.activity.Theme8ProductDetailActivity

/**
 * Fades the product screen's toolbar background in as the page scrolls over the image pager: clear
 * at the top, opaque once the pager has scrolled out.
 */
class ToolbarAlphaScrollListener(val activity: Theme8ProductDetailActivity) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val scroll = activity.detailScroll ?: return
        val alphaView = activity.toolbarAlphaView ?: return
        val pagerHeight = activity.imagePager?.height ?: 0
        // Example: pager 600 px, toolbar 150 px gives a range of 450, so scrollY 225 sets alpha
        // 0.5. No pager or zero height keeps it opaque.
        val range = if (pagerHeight > alphaView.height) pagerHeight - alphaView.height else pagerHeight
        alphaView.alpha = if (range <= 0) 1f else Math.min(1f, scroll.scrollY.toFloat() / range)
    }
}
