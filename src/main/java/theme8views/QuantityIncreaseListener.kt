package theme8views

import android.view.View
import com.belrito.theme8.activity.Theme8ProductDetailActivity

/** The plus button of the product screen: one more of the product in the amount field. */
class QuantityIncreaseListener(val activity: Theme8ProductDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val amount = activity.amountView ?: return
        // Text that is empty or not a whole number counts as 1, so one tap shows 2.
        val current = amount.text.toString().trim().toIntOrNull() ?: 1
        amount.text = (current + 1).toString()
    }
}
