/*
 * Common event properties inherited by the payload classes that extend it. Gson writes these
 * fields into each event's JSON under their annotated names.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;
import com.belrito.base.util.CommonFunctions;

public class BasePayload {
    @SerializedName("source")
    private String source = "Sample Commerce Client";

    /**
     * Built from the current locale each time an instance is created; for example, language "en"
     * and country "US" give "en-US".
     */
    @SerializedName("language_code")
    private String languageCode = CommonFunctions.getLocale().getLanguage() + "-" + CommonFunctions.getLocale().getCountry();

    @SerializedName("channel")
    private String channel = "ANDROID";
}
