/*
 * Event properties for an account event, adding one fixed method label to the shared base fields.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class AccountPayload extends BasePayload {
    @SerializedName("method")
    private String method = "Shopify Account";
}
