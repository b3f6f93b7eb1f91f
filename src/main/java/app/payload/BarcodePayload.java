/*
 * Event properties that carry a scanned barcode string along with the shared source, language and
 * channel fields.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class BarcodePayload extends BasePayload {
    @SerializedName("barcode")
    private String barcode;

    public BarcodePayload(String barcode) {
        this.barcode = barcode;
    }
}
