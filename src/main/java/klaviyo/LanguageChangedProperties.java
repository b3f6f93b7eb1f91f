package klaviyo;

import app.payload.BasePayload;

import com.google.gson.annotations.SerializedName;

/** The "Language Changed" event's properties: the language before and after the buyer's choice. */
public class LanguageChangedProperties extends BasePayload {
    /**
     * The snake_case keys are the names the event carries. Renaming the Java fields leaves them
     * unchanged.
     */
    @SerializedName("previous_language")
    private String previousLanguage;

    @SerializedName("new_language")
    private String newLanguage;

    /**
     * A null argument makes Gson leave that key out when the payload is serialized.
     */
    public LanguageChangedProperties(String previousLanguage, String newLanguage) {
        this.previousLanguage = previousLanguage;
        this.newLanguage = newLanguage;
    }
}
