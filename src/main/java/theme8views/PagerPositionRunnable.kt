package theme8views

import com.belrito.theme8.activity.Theme8ProductDetailActivity

/** Moves the product screen's image pager to the page the photo screen was left on. */
class PagerPositionRunnable(val activity: Theme8ProductDetailActivity, val position: Int) : Runnable {
    override fun run() {
        // smoothScroll false: jumps straight to the page with no scroll animation.
        activity.imagePager?.setCurrentItem(position, false)
    }
}
