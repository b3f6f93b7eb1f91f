package com.belrito.base.activity;

import com.belrito.R;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The app's barcode and QR scanner screen, in portrait: the scanner of zxing-android-embedded, which hands the
 * decoded code back to the screen that started it (IntentIntegrator's result), with a back button over it.
 */
public class CaptureActivityPortrait extends CaptureActivity {

    /**
     * initializeContent must return the DecoratedBarcodeView that CaptureActivity drives. A layout
     * without zxing_barcode_scanner would make this return null.
     */
    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_capture_portrait);
        findViewById(R.id.backBtn).setOnClickListener(new NavigationClickListener4(this, 0));
        return findViewById(R.id.zxing_barcode_scanner);
    }
}
