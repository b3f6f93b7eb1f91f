package theme8views

import android.content.Intent
import android.view.View
import com.belrito.base.activity.CustomizeProductDetailActivity
import com.belrito.theme8.activity.Theme8ProductDetailActivity

/** The customize row of the product screen: opens the product (numeric id) in the customizer. */
class CustomizeClickListener(val activity: Theme8ProductDetailActivity, val productId: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, CustomizeProductDetailActivity::class.java)
        // The receiving screen reads the extra under "productId", so both sides must use the same
        // key.
        intent.putExtra("productId", productId)
        activity.startActivity(intent)
    }
}
