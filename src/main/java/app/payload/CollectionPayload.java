/*
 * Event properties for viewing a collection, given by its id and title.
 */
package app.payload;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CollectionPayload extends BasePayload {
    @SerializedName("collection_id")
    private String collectionId;

    @SerializedName("collection_title")
    private String collectionTitle;

    public CollectionPayload(String categoryId, String categoryName) {
        // Both values are set together or not at all: if either one is null or empty, both fields
        // stay null.
        if (!TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(categoryName)) {
            collectionId = categoryId;
            collectionTitle = categoryName;
        }
    }
}
