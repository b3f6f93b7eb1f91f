/*
 * Supplies media DRM objects to a player through one shared provider instance. It also holds two
 * small static helpers: one sets a text view to an upper-cased string resource, and the other
 * appends an exception message to a builder and logs it at debug level under the given tag.
 */
package com.belrito.base.activity;

import android.content.res.Resources;
import android.util.Log;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.belrito.base.view.BelritoTextView;

import java.util.UUID;

public final class FrameworkDrmFactory
implements ExoMediaDrm.Provider {
    public static final FrameworkDrmFactory INSTANCE = new FrameworkDrmFactory();

    // Falls back to a no-op drm when the framework drm can't be created for the uuid.
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        try {
            return FrameworkMediaDrm.newInstance(uuid);
        }
        catch (UnsupportedDrmException unsupportedDrmException) {
            String uuidText = String.valueOf(uuid);
            // The capacity 53 is the 52 characters of the fixed message plus one for the closing
            // period, so only the uuid text is added to it.
            Log.e("FrameworkMediaDrm", new StringBuilder(uuidText.length() + 53).append("Failed to instantiate a FrameworkMediaDrm for uuid: ").append(uuidText).append(".").toString());
            return new DummyExoMediaDrm();
        }
    }

    public static void setUpperCaseText(Resources resources, int resId, BelritoTextView textView) {
        textView.setText(resources.getString(resId).toUpperCase());
    }

    public static void logError(Exception exception, StringBuilder stringBuilder, String tag) {
        stringBuilder.append(exception.getMessage());
        Log.d(tag, stringBuilder.toString());
    }
}
