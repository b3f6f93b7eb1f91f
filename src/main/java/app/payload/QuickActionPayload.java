/*
 * Event properties for a quick action, given by its title and handle.
 */
package app.payload;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class QuickActionPayload extends BasePayload {
    @SerializedName("quick_action_title")
    private String quickActionTitle;

    @SerializedName("quick_action_handle")
    private String quickActionHandle;

    /**
     * Values are stored as given, including nulls, which Gson then leaves out of the JSON.
     */
    public QuickActionPayload(@Nullable String quickActionTitle, @Nullable String quickActionHandle) {
        this.quickActionTitle = quickActionTitle;
        this.quickActionHandle = quickActionHandle;
    }
}
