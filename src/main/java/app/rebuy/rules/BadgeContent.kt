/*
 * Gson-mapped badge settings for a product: list and detail placement and size, visibility flags,
 * styling, and an optional metafield that supplies the badge text. resolveValue turns that
 * metafield into text for a given product.
 */
package app.rebuy.rules

import com.google.gson.annotations.SerializedName
import com.belrito.base.model.Item
import com.belrito.base.model.MetafieldDefinition
import java.io.Serializable

class BadgeContent : Serializable {

    @SerializedName("listPosition")
    val listPosition: String? = null

    @SerializedName("listSize")
    val listSize = 0

    @SerializedName("detailPosition")
    val detailPosition:String? = null

    @SerializedName("detailSize")
    val detailSize =0

    @SerializedName("cornerType")
    val cornerType: String? = null

    @SerializedName("hideOnPdp")
    val hideOnPdp= false

    @SerializedName("hideOnPlp")
    val hideOnPlp= false

    @SerializedName("hideOnSoldOut")
    val hideOnSoldOut= false


    @SerializedName("type")
    val type: String? = null

    @SerializedName("imageUrl")
    val imageUrl: String? = null

    @SerializedName("label")
    val label: Any? = null

    @SerializedName("valueMetafield")
    val valueMetafield: MetafieldDefinition? = null

    @SerializedName("textColor")
    val textColor: String? = null

    @SerializedName("bgColor")
    val bgColor: String? = null

    @SerializedName("ratio")
    private val ratio: Float? = null

    /**
     * Returns an empty string when no metafield is configured, and otherwise the default value.
     * When the source is PRODUCT and a product metafield has the same key, that metafield's
     * formatted value wins. Example: with default "New" and no matching key the result is "New";
     * with a match it is the product's formatted value.
     */
    fun resolveValue(mProduct: Item): String? {
        var value= ""
        val valueMetafield = this.valueMetafield ?: return ""
            if (valueMetafield.defaultValue != null) {
                value = valueMetafield.defaultValue

            }
            if (valueMetafield.source == "PRODUCT" && mProduct.metafields != null) {
                for (l1 in mProduct.metafields) {
                    // The first metafield whose key matches is used; later ones are never read.
                    if (l1.key!! == valueMetafield.key) {
                        //found a matching value
                        return l1.formatValue()
                    }
                }
        }
        return value
    }

}
