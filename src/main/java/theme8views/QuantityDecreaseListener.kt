package theme8views

import android.view.View
import com.belrito.theme8.activity.Theme8ProductDetailActivity

/** The minus button of the product screen: one fewer in the amount field, never below 1. */
class QuantityDecreaseListener(val activity: Theme8ProductDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val amount = activity.amountView ?: return
        // Empty or non-numeric text counts as 1, so the field is left unchanged.
        val current = amount.text.toString().trim().toIntOrNull() ?: 1
        // A value of 1 or less, e.g. 0 or -3, is left as it is.
        if (current > 1) {
            amount.text = (current - 1).toString()
        }
    }
}
