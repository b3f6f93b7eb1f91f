/*
 * Gson-mapped settings for a product's add-to-cart button and the message shown beside it.
 * buttonText falls back to a bundled string resource when the button is hidden or has no label.
 * pickLocalized chooses a language entry from lists of language maps, which Gson produces as
 * LinkedTreeMap or LinkedHashMap. buildMessage joins an optional localized label to a metafield
 * value taken from the product, from the variant matching the selected options, or from the
 * configured default.
 */
package app.rebuy.rules

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.belrito.BelritoApplication
import com.belrito.base.model.ItemVariantInfo
import com.belrito.base.model.Item
import com.belrito.base.model.MetafieldDefinition
import com.belrito.base.util.CommonFunctions
import filters.ProductFilterCondition as Condition
import io.realm.RealmList
import java.io.Serializable
import resources.StringRes

class CartButtonConfig : Serializable {

    @SerializedName("hasCondition")
    private var hasCondition = false

    @SerializedName("conditionType")
    val conditionType: String? = null

    @SerializedName("hideButton")
    private var hideButton= false

    @SerializedName("hideMessage")
    private var hideMessage= false

    @SerializedName("buttonLabel")
    val buttonLabel: ArrayList<Any>? = null

    @SerializedName("messageLabel")
    private var messageLabel: ArrayList<Any>? = null

    @SerializedName("messageValue")
    val messageValue: MetafieldDefinition? = null

    @SerializedName("conditions")
    val conditions: ArrayList<Condition>? = null

    @SerializedName("disableInteraction")
    val isDisableInteraction =false

    @SerializedName("type")
    val type: String? = null

    @SerializedName("isEnabled")
    private var isEnabled = true

    /**
     * hideButton does not blank the text; it only swaps the configured label for the default
     * add-to-basket string.
     */
    val buttonText: String?
        get() {
            return if (hideButton || buttonLabel.isNullOrEmpty()) {
                BelritoApplication.instance.getResources()
                    .getString(StringRes.product_detail_button_title_add_basket)
            } else pickLocalized(buttonLabel)
        }

    /**
     * Outside the detail screen the label always counts as hidden.
     */
    fun isMessageLabelHidden(fromDetail: Boolean): Boolean {
        return if (fromDetail) hideMessage else true
    }

    /**
     * Scans the maps in order, keeping any "en" entry as a fallback and stopping at the first map
     * that has the device language. Example: [{en: Add}, {de: Hinzu}] gives "Hinzu" on a German
     * device and "Add" on a French one. Items that are not maps are skipped, and a null or empty
     * list gives "".
     */
    fun pickLocalized(list: ArrayList<Any>?): String {
        var finalString = ""
        if (list != null && list.size >= 1) {
                for (o in list) {
                    if (o is LinkedTreeMap<*,*>) {
                        val item = o as Map<String, String>
                            if (item["en"] != null) {
                                finalString = item["en"].toString()
                            }
                            if (item[CommonFunctions.getLocale().getLanguage()] != null) {
                                finalString = item[CommonFunctions.getLocale().getLanguage()]!!
                                break
                            }
                    } else if (o is LinkedHashMap<*,*>) {
                        val item = o as Map<String, String>
                        if (item["en"] != null) {
                            finalString = item["en"].toString()
                        }
                        if (item[CommonFunctions.getLocale().getLanguage()] != null) {
                            finalString = item[CommonFunctions.getLocale().getLanguage()]!!
                            break
                        }
                    }
                }
            }
        return finalString
    }

    /**
     * Returns "" when messageValue is missing. The label is prefixed only on the detail screen,
     * when it is not hidden and is set.
     */
    fun buildMessage(mProduct: Item, selectedOptions: RealmList<ItemVariantInfo>?, fromDetail: Boolean): String? {
        var message = ""
        val messageValue = this.messageValue ?: return ""
            if (messageValue.defaultValue != null) message = messageValue.defaultValue

            // Only a non-empty default gets the label prefix, so a missing default stays "". With
            // default "3" and label "Stock: " the message becomes "Stock: 3".
            if (!TextUtils.isEmpty(message)) message = "" + (if (!isMessageLabelHidden(fromDetail) && messageLabel != null) pickLocalized(
                    messageLabel
                ) else "") + message

            // A PRODUCT source reads the product's own metafields; any other source reads variant
            // metafields, and only when options are selected.
            if (messageValue.source == "PRODUCT") {
                for (l1 in mProduct.metafields) {
                    if (l1.key!! == messageValue.key) {
                        return "" + (if (!isMessageLabelHidden(fromDetail) && messageLabel != null) pickLocalized(
                                messageLabel
                            ) else "") + l1.formatValue()
                    }
                }
            } else if (selectedOptions == null || selectedOptions.isEmpty()) {
                /* message is default */
            } else {
                for (temp in mProduct.variants) {
                    // only the first variant having all selected options is checked
                    if (temp.selectedOptions.containsAll(selectedOptions)) {
                        for (l1 in temp.metafields) {
                            if (l1.key!! == messageValue.key) {
                                return "" + (if (!isMessageLabelHidden(fromDetail) && messageLabel != null) pickLocalized(
                                        messageLabel
                                    ) else "") + l1.formatValue()
                            }
                        }
                        // The loop stops at that first variant even when none of its metafields
                        // match, so the default message is kept.
                        break
                    }
                }
            }
        // Reached when no metafield matched, so the labelled default is returned.
        return message
    }

}
