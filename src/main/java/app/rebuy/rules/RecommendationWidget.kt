/*
 * Gson-mapped description of a recommendation widget: placement, type, an optional custom or
 * ruleset id, a title that may be a per-locale map, an enabled flag, and a result limit held as a
 * string that defaults to "10". localizedTitle resolves that title for the device locale.
 */
package app.rebuy.rules

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.belrito.base.util.CommonFunctions
import java.util.LinkedHashMap

class RecommendationWidget {

    @SerializedName("placement")
    val placement: String? = null

    @SerializedName("type")
    val type: String? = null

    /** The id of a "custom" widget's product list. */
    @SerializedName("customId")
    val customId: String? = null

    @SerializedName("rulesetId")
    val rulesetId: String? = null

    @SerializedName("title")
    val rawTitle: Any? = null

    /**
     * The lookup order is the language-country key such as "de-AT", then the bare language such as
     * "de", then the en-US or en-us fallback. Example: {en-US: Picks, de: Tipps} gives "Tipps" on
     * a de-AT device and "Picks" on a fr-FR one. A title that is not a map, such as a plain string
     * or null, gives "".
     */
    val localizedTitle: String?
        get() {
            var finalString = ""
            if (rawTitle is LinkedTreeMap<*, *>) {
                val item: MutableMap<String, String> = rawTitle as MutableMap<String, String>
                if (item["en-US"] != null) {
                    finalString = item["en-US"].toString()
                } else if (item["en-us"] != null) {
                    finalString = item["en-us"].toString()
                }
                // The key is built from the locale as language, a dash, then country, so a map key
                // only matches in exactly that form.
                if (item[CommonFunctions.getLocale().getLanguage() + "-" + CommonFunctions.getLocale().getCountry()] != null) {
                    return item[CommonFunctions.getLocale().getLanguage() + "-" + CommonFunctions.getLocale().getCountry()]
                }
                if (item[CommonFunctions.getLocale().getLanguage()] != null) {
                    return item[CommonFunctions.getLocale().getLanguage()]
                }
            } else if (rawTitle is LinkedHashMap<*, *>) {
                val item: MutableMap<String, String> = rawTitle as MutableMap<String, String>
                if (item["en-US"] != null) {
                    finalString = item["en-US"].toString()
                } else if (item["en-us"] != null) {
                    finalString = item["en-us"].toString()
                }
                if (item[CommonFunctions.getLocale().getLanguage() + "-" + CommonFunctions.getLocale().getCountry()] != null) {
                    return item[CommonFunctions.getLocale().getLanguage() + "-" + CommonFunctions.getLocale().getCountry()]
                }
                if (item[CommonFunctions.getLocale().getLanguage()] != null) {
                    return item[CommonFunctions.getLocale().getLanguage()]
                }
            }
            return finalString
        }

    @SerializedName("enabled")
    val isEnabled =false

    @SerializedName("limit")
    val limit = "10"

}
