/*
 * Handles a tap on a notification by opening either a product screen or a category screen. A
 * non-empty shopifyProductUniqueId attribute takes priority over categoryId. Each branch extracts
 * an id, shows a progress dialog and looks the id up in the default Realm. On a hit it starts the
 * screen at once and hides the dialog. On a miss it starts a fetch, and the callback
 * (ProductCheckCallback or CategoryCheckCallback) later opens the screen on the main thread, using
 * the same id holder and dialog.
 */
package app.listeners

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.belrito.base.activity.CommonCategoryActivity
import com.belrito.base.adapter.NotificationAdapter
import com.belrito.base.model.ProductAttributes
import com.belrito.base.service.CategoryService
import com.belrito.base.service.ProductService
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.RealmQueries
import graphql.ProductIdQuery
import io.realm.Realm
import refs.CallCounter

class NotificationClickListener(
    private val notification: ProductAttributes,
    private val adapter: NotificationAdapter
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // A notification that has no attributes, or has neither attribute set, passes through both
        // branches, and the tap does nothing.
        if (notification.attributes != null && !TextUtils.isEmpty(
                    notification.getAttributeValue(
                        "shopifyProductUniqueId"
                    )
                )
        ) {
            var shopifyProductIdUrl: String? = ""
            if (notification.attributes != null) {
                shopifyProductIdUrl =
                    notification.getAttributeValue("shopifyProductUniqueId")
            }
            shopifyProductIdUrl?.let {
                // The id is kept in a CallCounter holder so that the same object can be passed to
                // the fetch callback and read there after the request finishes.
                var shopifyProductId = CallCounter<String>()
                if (!TextUtils.isEmpty(shopifyProductIdUrl)) {
                    // The lookup, the fetch and the intent extras all use the extracted id, not
                    // the raw attribute value.
                    shopifyProductId.value = CommonFunctions.extractId(shopifyProductIdUrl)
                }
                // On a miss the dialog stays visible during the fetch, and only the callback path
                // closes it.
                val dialog = CommonFunctions.createProgressDialog(adapter.context)
                dialog.show()
                val mCProduct = RealmQueries
                    .findProduct(Realm.getDefaultInstance(), shopifyProductId.value)
                // On a miss, ProductCheckCallback opens the product detail screen for this id once
                // the fetch completes.
                if (mCProduct == null) {
                    ProductService.fetchProduct(
                        ProductIdQuery(shopifyProductId.value),
                        ProductCheckCallback(
                            dialog, adapter, shopifyProductId
                        )
                    )
                } else {
                    val intent = Intent(
                        adapter.context,
                        CommonFunctions.getActivityClass(
                            "productDetail", true
                        )
                    )
                    intent.putExtra("productId", shopifyProductId.value)
                    // The detail screen receives the id twice: on its own and as a one-element
                    // array.
                    intent.putExtra("productIdList", arrayOf(shopifyProductId.value))
                    adapter.context.startActivity(intent)
                    dialog.hide()
                }
            }
        } else if (notification.attributes != null && !TextUtils.isEmpty(
                notification.getAttributeValue("categoryId")
            )
        ) {
            var categoryId: String? = ""
            if (notification.attributes != null) {
                categoryId =
                    notification.getAttributeValue("categoryId")
            }
            categoryId?.let {
                var storedCategoryId = CallCounter<String>()
                if (!TextUtils.isEmpty(categoryId)) {
                    storedCategoryId.value = CommonFunctions.extractId(categoryId)
                }
                val dialog = CommonFunctions.createProgressDialog(adapter.context)
                dialog.show()
                val mCCollection = RealmQueries
                    .findCategory(Realm.getDefaultInstance(), storedCategoryId.value)
                // On a miss, CategoryCheckCallback opens the category screen only if the fetch
                // reports success. Otherwise it hides the dialog and shows an error alert.
                if (mCCollection == null) {
                    CategoryService.fetchCategories(
                        arrayListOf(
                            storedCategoryId.value
                        ),
                        CategoryCheckCallback(
                            adapter, storedCategoryId, dialog
                        )
                    )
                } else {
                    val intent =
                        Intent(adapter.context, CommonCategoryActivity::class.java)
                    intent.putExtra("categoryId", storedCategoryId.value)
                    adapter.context.startActivity(intent)
                    dialog.hide()
                }

            }
        }
    }
}
