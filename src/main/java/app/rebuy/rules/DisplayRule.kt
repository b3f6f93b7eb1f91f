/*
 * Gson-mapped display rule that pairs optional filter conditions and a condition type with the
 * BadgeContent it carries; it only holds data and has no logic.
 */
package app.rebuy.rules

import com.google.gson.annotations.SerializedName
import filters.ProductFilterCondition as Condition
import java.io.Serializable

class DisplayRule : Serializable

{

    @SerializedName("hasCondition")
    private var hasCondition =false

    @SerializedName("conditionType")
    val conditionType: String? = null

    @SerializedName("conditions")
    val conditions

    :ArrayList<Condition>? = null

    @SerializedName("content")
    val content: BadgeContent? = null

    @SerializedName("isEnabled")
    private var isEnabled =true

}
