/*
 * Routes a service response by type. Cases 0 and 2 run a ResponseUiTask on the UI thread with task
 * types 0 and 1. Case 1 ignores the response and clears the saved basket items. Other types post
 * k_2 to the main looper.
 */
package app.fragment.callbacks

import com.belrito.theme8.activity.Theme8ProductDetailActivity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.view.k_2
import com.belrito.base.fragment.TolstoyFragment
import com.belrito.base.service.ProductService
import com.belrito.base.service.ResponseCallback

/**
 * The type value decides how target is cast. 0 expects a TolstoyFragment, 1 a ProductService, 2 the
 * product screen (its recommendations), and any other value a Context. A mismatch throws ClassCastException.
 */
class ServiceResponseCallback(private val target: Any, private val type: Int = 0) : ResponseCallback {
    override fun onResponse(success: Boolean, responseObject: Array<Any?>) {
        when (type) {
            0 -> {
                val fragment: TolstoyFragment = target as TolstoyFragment
                // requireActivity throws if the fragment is no longer attached when the response
                // arrives.
                fragment.requireActivity()
                    .runOnUiThread(ResponseUiTask(fragment, success, responseObject, 0))
            }
            1 -> {
                val service: ProductService = target as ProductService
                // commit writes synchronously. The key is removed whatever the success flag says.
                service.sharedPreferences
                    .edit()
                    .remove("basketItems")
                    .commit()
            }
            2 -> {
                val activity = target as Theme8ProductDetailActivity
                activity.runOnUiThread(ResponseUiTask(activity, success, responseObject, 1))
            }
            else -> {
                val context: Context = target as Context
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post(
                    k_2(
                        context,
                        1
                    )
                )
            }
        }
    }
}
