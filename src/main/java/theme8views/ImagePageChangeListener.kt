package theme8views

import androidx.viewpager.widget.ViewPager
import com.belrito.theme8.activity.Theme8ProductDetailActivity

/** When the product images move to another page, a video playing on the page left behind is paused. */
class ImagePageChangeListener(val activity: Theme8ProductDetailActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        // Also runs for page changes made in code; ?. skips this until the adapter is set.
        activity.imagePagerAdapter?.pausePlayers()
    }
}
