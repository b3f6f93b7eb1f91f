package com.belrito.base.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The app's barcode and QR scanner screen, in portrait: the scanner of zxing-android-embedded, which hands the
 * decoded code back to the screen that started it (IntentIntegrator's result).
 */
public class CaptureActivityPortrait extends CaptureActivity {
}
