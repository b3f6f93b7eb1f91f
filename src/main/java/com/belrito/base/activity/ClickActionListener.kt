/*
 * Runs one of five click actions, picked by phase, after casting target to that phase's screen
 * type; a mismatched pair throws ClassCastException. Phase 0 opens the order-note screen from the
 * basket, 1 swaps the address list for its form, and 2 returns the video position and closes.
 * Phase 3 checks the profile names and saves them with the phone through a mutation. Any other
 * phase turns the price range fields into a filter selection and leaves the filter screen.
 */
package com.belrito.base.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.belrito.BelritoApplication
import com.belrito.base.fragment.CommonEditProfileFragment
import com.belrito.base.fragment.filters.FilterRangeTypeFragment
import com.belrito.base.model.Integration
import com.belrito.base.service.ServiceResponseHandler
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.RealmQueries
import fields.FormField
import io.realm.Realm
import com.shopify.buy3.Storefront as OrderModels
import app.callbacks.RequestParams
import requests.RequestTask
import app.search.FilterItem
import java.util.Locale

class ClickActionListener(val target: Any, val phase: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (phase) {
            0 -> {
                val activity = target as CommonBasketActivity
                val REQUEST_CODE = CommonBasketActivity.REQUEST_CODE
                val _intent: Intent
                _intent = Intent(activity, CommonOrderNoteActivity::class.java)
                _intent.putExtra("transation", "slide_in_top")
                // It is started with startActivity, not for a result, so the basket gets nothing
                // back from the note screen.
                activity.startActivity(_intent)
            }
            1 -> {
                val activity1 = target as CommonChooseAdressActivity
                val REQUEST_CODE1 = CommonChooseAdressActivity.REQUEST_CODE
                BelritoApplication.instance.addressScreenState = 1
                activity1.listLayout.visibility = View.GONE
                activity1.formLayout.visibility = View.VISIBLE
                // Both pickers are rebuilt from the activity's current option lists each time the
                // form is shown.
                activity1.setupPrimaryPicker(activity1.primaryPicker, activity1.primaryOptions)
                activity1.setupSecondaryPicker(activity1.secondaryPicker, activity1.secondaryOptions)
            }
            2 -> {
                val activity2 = target as VideoFullscreenActivity
                val requestCode = VideoFullscreenActivity.REQUEST_CODE
                val resultIntent = Intent()
                // The player's position goes back under "media_position" with RESULT_OK to the
                // activity that started this one for a result.
                resultIntent.putExtra("media_position", activity2.getPlayer().getCurrentPosition())
                activity2.setResult(Activity.RESULT_OK, resultIntent)
                activity2.finish()
            }
            3 -> {
                val fragment3 = target as CommonEditProfileFragment
                fragment3.focusView.requestFocus()
                // Both name checks always run, so every empty name gets a red title and divider in
                // one click, and any empty name stops the save.
                var valid = true
                if (TextUtils.isEmpty(fragment3.firstNameEdit.text.toString())) {
                    fragment3.firstNameTitle.setTextColor(Color.RED)
                    fragment3.firstNameDivider.setBackgroundColor(Color.RED)
                    valid = false
                }
                if (TextUtils.isEmpty(fragment3.lastNameEdit.text.toString())) {
                    fragment3.lastNameTitle.setTextColor(Color.RED)
                    fragment3.lastNameDivider.setBackgroundColor(Color.RED)
                    valid = false
                }
                if (valid) {
                    val firstName = "${fragment3.firstNameEdit.text}"
                    val lastName = "${fragment3.lastNameEdit.text}"
                    val phone = "${fragment3.phoneEdit.text}"
                    var fullPhoneNumber: String? = null
                    // An empty phone field leaves fullPhoneNumber null; otherwise phonePrefix is
                    // put before the formatted number.
                    if (!TextUtils.isEmpty(phone)) {
                        fullPhoneNumber = fragment3.phonePrefix + fragment3.formatPhoneNumber(phone)
                    }
                    val callback = ChooseAddressOrProfileCallback(fragment3, 1)
                    // The customer id comes from the default Realm; without one nothing is sent
                    // and the click ends with no message.
                    val customerID = RealmQueries.getCustomer(Realm.getDefaultInstance()).getCustomerId()
                    val customerInput = OrderModels.ProfileInput()
                    customerInput.firstName = FormField.of(firstName)
                    customerInput.lastName = FormField.of(lastName)
                    // Phone is the only field built with the constructor and the flag true instead
                    // of FormField.of, and it may hold null.
                    customerInput.phone = FormField(fullPhoneNumber, true)
                    if (customerID != null) {
                        val mutation = OrderModels.buildMutation(
                                CommonFunctions.getQueryContext(),
                                RequestParams(customerID, customerInput))
                        val call = BelritoApplication.instance.getGraphClient().mutate(mutation)
                        val responseHandler = ServiceResponseHandler(mutation, callback)
                        (call as RequestTask).enqueue(responseHandler)
                    }
                }
            }
            else -> {
                var rangeChanged: Int
                val filterRangeTypeFragment = target as FilterRangeTypeFragment

                // Label and field come from the group's first item, so filterGroup must be set and
                // hold at least one item, or this throws.
                val filterItem = FilterItem()
                filterItem.label = filterRangeTypeFragment.filterGroup!!.items!![0].label
                filterItem.filterField = filterRangeTypeFragment.filterGroup!!.items!![0].filterField
                // Each bound starts as the group's limit and is replaced by the field text when
                // that text is not empty; commas become dots, so "12,5" reads as 12.5.
                var leftValue = "${filterRangeTypeFragment.minValue}".replace(",", ".")
                if (!TextUtils.isEmpty(filterRangeTypeFragment.minEdit.text)) {
                    leftValue = filterRangeTypeFragment.minEdit.text.toString().replace(",", ".")
                }
                var rangeEdt1Value = "${filterRangeTypeFragment.maxValue}".replace(",", ".")
                if (!TextUtils.isEmpty(filterRangeTypeFragment.maxEdit.text)) {
                    rangeEdt1Value = filterRangeTypeFragment.maxEdit.text.toString().replace(",", ".")
                }
                // A minus sign also becomes a dot, so "-5" turns into ".5" and parses as 0.5.
                leftValue = leftValue.replace("-", ".")
                rangeEdt1Value = rangeEdt1Value.replace("-", ".")
                // A value that still is no number, such as "-5.5", takes the group's bound.
                if (leftValue.toFloatOrNull() == null) leftValue = "${filterRangeTypeFragment.minValue}"
                if (rangeEdt1Value.toFloatOrNull() == null) rangeEdt1Value = "${filterRangeTypeFragment.maxValue}"
                // Formatting with a US locale keeps the dot as the separator on any device, e.g.
                // 12.5 becomes "12.50".
                val numberRange = String.format(Locale("en", "US"), "%.2f", leftValue.toFloat())
                val numberRange2 = String.format(Locale("en", "US"), "%.2f", rangeEdt1Value.toFloat())
                if (!TextUtils.isEmpty(numberRange) && !TextUtils.isEmpty(numberRange2)) {
                    try {
                        // Both fields are clamped only from above, against maxValue. With maxValue
                        // 100, a typed 150 is written back as "100.00", while a value under
                        // minValue is kept.
                        if (numberRange.toFloat() > filterRangeTypeFragment.maxValue) {
                            filterRangeTypeFragment.minEdit.setText(String.format(Locale("en", "US"), "%.2f", filterRangeTypeFragment.maxValue))
                        } else {
                            filterRangeTypeFragment.minEdit.setText(numberRange)
                        }
                        if (numberRange2.toFloat() > filterRangeTypeFragment.maxValue) {
                            filterRangeTypeFragment.maxEdit.setText(String.format(Locale("en", "US"), "%.2f", filterRangeTypeFragment.maxValue))
                        } else {
                            filterRangeTypeFragment.maxEdit.setText(numberRange2)
                        }
                    } catch (e: Exception) {
                    }

                }
                // The final bounds are read back from the fields just rewritten, with the parsed
                // values as the fallback when a field is empty.
                var leftValue2 = String.format(Locale("en", "US"), "%.2f", leftValue.toFloat())
                var rightValue2 = String.format(Locale("en", "US"), "%.2f", rangeEdt1Value.toFloat())
                if (!TextUtils.isEmpty(filterRangeTypeFragment.minEdit.text)) {
                    leftValue2 = String.format(Locale("en", "US"), "%.2f", filterRangeTypeFragment.minEdit.text.toString().replace(",", ".").toFloat())
                }
                if (!TextUtils.isEmpty(filterRangeTypeFragment.maxEdit.text)) {
                    rightValue2 = String.format(Locale("en", "US"), "%.2f", filterRangeTypeFragment.maxEdit.text.toString().replace(",", ".").toFloat())
                }
                // value joins the bounds with a colon, e.g. "10.00:100.00"; displayValue uses
                // commas and puts the currency symbol before each bound, e.g. "€10,00 - €100,00".
                leftValue = leftValue2.replace(",", ".") + ":" + rightValue2.replace(",", ".")
                filterItem.value = leftValue
                filterItem.displayValue = BelritoApplication.instance.getCurrency().symbol + leftValue2.replace(".", ",") + (" - " + BelritoApplication.instance.getCurrency().symbol) + rightValue2.replace(".", ",")
                (filterRangeTypeFragment.activity as CommonFiltersActivity).clearSelections(filterRangeTypeFragment.filterGroup!!)

                if (Integration.isShopifyFilterEnabled()) {
                    ArrayList<FilterItem>()
                    // drop every selected price filter; removing through the iterator keeps the loop valid
                    val iterator = (filterRangeTypeFragment.activity as CommonFiltersActivity).selectedFilters.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().filterField.equals("filter.v.price")) {
                            iterator.remove()
                        }
                    }
                }
                // With Shopify filters on, the item is always added. Otherwise it is added only
                // when both fields hold text and the range is not the full one. Rounded min equal
                // to minValue as Int, together with rounded max equal to maxValue as Int plus one,
                // counts as full. E.g. minValue 0 and maxValue 99.5 leave "0.00" and "99.50",
                // which round to 0 and 100 = 99 + 1, so nothing is added.
                if (!Integration.isShopifyFilterEnabled()) {
                    if (!TextUtils.isEmpty(filterRangeTypeFragment.minEdit.text) && !TextUtils.isEmpty(filterRangeTypeFragment.maxEdit.text)) {
                        rangeChanged = if (Math.round("${filterRangeTypeFragment.minEdit.text}".toFloat()) == filterRangeTypeFragment.minValue.toInt() && Math.round("${filterRangeTypeFragment.maxEdit.text}".toFloat()) == filterRangeTypeFragment.maxValue.toInt() + 1) {
                            0
                        } else {
                            1
                        }
                        if (rangeChanged != 0) {
                            (filterRangeTypeFragment.activity as CommonFiltersActivity).selectedFilters.add(filterItem)
                        }
                    }
                } else {
                    (filterRangeTypeFragment.activity as CommonFiltersActivity).selectedFilters.add(filterItem)
                }
                (filterRangeTypeFragment.activity as CommonFiltersActivity).filtersChanged = true

                // The screen is left through the host activity's onBackPressed; the fragment must
                // still be attached, since activity!! throws otherwise.
                filterRangeTypeFragment.activity!!.onBackPressed()
            }
        }
    }
}
