/*
 * Runs one deferred action on run(), and the kind value decides what target and payload must be.
 * Kind 2 fills a shipping form from stored contact data and a ShippingFormData. Kind 1 reports
 * loaded DRM keys. Kind 0 delivers Graph request results and then batch completion. Any other kind
 * opens a product detail screen. Both fields are cast without a check, so a kind that does not
 * match the objects passed in fails with a ClassCastException when run.
 */
package app.actions

import android.text.TextUtils
import android.util.Pair
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch as RequestBatch
import com.facebook.GraphResponse as RequestResult
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.belrito.BelritoApplication
import com.belrito.base.fragment.CommonShippingFragment
import com.belrito.base.fragment.TolstoyFragment
import com.belrito.base.model.Constants
import com.belrito.base.model.CountryAddressFormat
import com.belrito.base.util.RealmQueries
import io.realm.Realm
import com.shopify.buy3.Storefront.ShippingFormData

/** Runs one of several deferred callbacks, selected by [kind]. */
class UiDispatchTask(
    val target: Any?,
    val payload: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val fragment = target as CommonShippingFragment
                val shippingFormData = payload as ShippingFormData?
                val defaultRealm = Realm.getDefaultInstance()
                // The person comes from the default Realm and may be null, which the email choice
                // below allows for.
                val person = RealmQueries.getPerson(defaultRealm)
                fragment.emailEdit.setText(
                    if (BelritoApplication.instance.ignorePersonEmail || person == null || TextUtils.isEmpty(person.getEmail())) {
                        if (BelritoApplication.instance.sharedPreferences.getString("email", "") != "") BelritoApplication.instance.sharedPreferences.getString("email", "") else ""
                    } else person.getEmail(),
                )
                // A null form leaves every field but the email untouched, and each sub-field is
                // copied only when present.
                if (shippingFormData != null) {
                    if (shippingFormData.addressLine1 != null) fragment.addressLine1Edit.setText(shippingFormData.addressLine1.value)
                    if (shippingFormData.addressLine2 != null) fragment.addressLine2Edit.setText(shippingFormData.addressLine2.value)
                    if (shippingFormData.city != null) fragment.cityEdit.setText(shippingFormData.city.value)
                    // The code also sets the global Constants.DEFAULT_TEXT. It is stored on the
                    // fragment first because the address format and the country picker below read
                    // fragment.countryCode.
                    if (shippingFormData.countryCode != null && shippingFormData.countryCode.value != null) {
                        val countryCode = shippingFormData.countryCode.value
                        Constants.DEFAULT_TEXT = countryCode
                        fragment.countryCode = countryCode
                        // The dotted capital I is replaced by a plain I before building the address format
                        fragment.setCountryAddressFormat(CountryAddressFormat(fragment.context, fragment.countryCode.replace("İ", "I")))
                        fragment.countryPicker.setDefaultCountryUsingNameCode(fragment.countryCode)
                        fragment.countryName = fragment.countryPicker.defaultCountryName
                        fragment.countryNameView.text = fragment.countryName
                    }
                    if (shippingFormData.zip != null) fragment.zipEdit.setText(shippingFormData.zip.value)
                    // The name is filled only when both parts exist, joined by one space, for
                    // example "Ann" and "Lee" give "Ann Lee".
                    if (shippingFormData.firstName != null && shippingFormData.lastName != null) {
                        fragment.nameEdit.inputType = 8192
                        fragment.nameEdit.setText(String.format("%s %s", shippingFormData.firstName.value, shippingFormData.lastName.value))
                    }
                    if (shippingFormData.phone != null) fragment.phoneEdit.setText(shippingFormData.phone.value)
                    if (shippingFormData.company != null) fragment.companyEdit.setText(shippingFormData.company.value)
                }
            }
            1 -> {
                // The dispatcher supplies the window index and media period id that are forwarded
                // to the listener.
                val action = target as DrmSessionEventListener.EventDispatcher
                (payload as DrmSessionEventListener).onDrmKeysLoaded(action.windowIndex, action.mediaPeriodId)
            }
            0 -> {
                val pairs = target as ArrayList<Pair<GraphRequest.Callback, RequestResult>>
                val batch = payload as RequestBatch
                // Every per-request callback receives its own response before any batch callback
                // runs, so batch completion is always reported last.
                for (pair in pairs) (pair.first as GraphRequest.Callback).onCompleted(pair.second as RequestResult)
                for (callback in batch.callbacks) {
                    callback.onBatchCompleted(batch)
                }
            }
            else -> (target as TolstoyFragment).openProductDetail(payload as String)
        }
    }
}
