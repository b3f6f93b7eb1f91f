package app.checkout

import android.view.View
import drm.DefaultDrmSessionManager
import com.belrito.base.activity.CommonReviewListActivity
import com.belrito.base.adapter.VariantAdapter
import com.belrito.base.fragment.GroupShowcaseFragment

class UiActionTask(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val request = target as DefaultDrmSessionManager.d_2
                // Because i is checked first and set afterwards, repeated runs for the same
                // request do nothing after the first.
                if (!request.i) {
                    request.h?.b(request.a)
                    request.`this$0`.n.remove(request)
                    request.i = true
                }
            }
            1 -> (target as CommonReviewListActivity).progressView.visibility = View.GONE
            2 -> (target as VariantAdapter.VariantItemAdapter).notifyDataSetChanged()
            else -> {
                val fragment = target as GroupShowcaseFragment
                fragment.groupVp
                fragment.groupVp.setCurrentItem(fragment.lastPosition, false)
            }
        }
    }
}
