/*
 * Receives a value-callback result as a String; a value of any other type throws
 * ClassCastException.
 */
package com.belrito.base.activity;

import android.webkit.ValueCallback;

public class PickUpValueCallback implements ValueCallback {

    public PickUpValueCallback(final CommonPickUpActivity activity) {
    }

    @Override
    public void onReceiveValue(final Object o) {
        String value = (String)o;
    }
}
