package com.belrito.base.view;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.belrito.base.util.FontUtils;

/** Sets a text view's font from a font name resource, keeping the current font when it cannot be loaded. */
final class FontSetter {
    private FontSetter() {
    }

    static void apply(TextView view, Context context, int fontNameRes) {
        // Only RuntimeExceptions are caught. Callers get no signal that the old font stayed.
        try {
            view.setTypeface(FontUtils.getTypeface(context, fontNameRes));
        } catch (RuntimeException e) {
            Log.w("FontSetter", "font not loaded: " + e.getMessage());
        }
    }
}
