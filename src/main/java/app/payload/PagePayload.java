/*
 * Event properties naming a viewed page by its record key and name.
 */
package app.payload;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.belrito.base.model.CachedRecord;

public class PagePayload extends BasePayload {
    @SerializedName("page_id")
    private String pageId;

    @SerializedName("page_title")
    private String pageTitle;

    /**
     * A null record leaves both fields null, so Gson leaves them out of the JSON.
     */
    public PagePayload(@Nullable CachedRecord cachedRecord) {
        if (cachedRecord != null) {
            pageId = cachedRecord.getKeyText();
            pageTitle = cachedRecord.getName();
        }
    }
}
