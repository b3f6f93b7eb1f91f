/*
 * Closes the photo screen when a touch ends while the image is zoomed out below normal scale,
 * unless the screen was opened with the source "chat".
 */
package com.belrito.base.activity;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public final class ZoomDismissTouchListener implements View.OnTouchListener {
    public final Theme2ShowPhotoActivity activity;

    public ZoomDismissTouchListener(Theme2ShowPhotoActivity theme2ShowPhotoActivity) {
        this.activity = theme2ShowPhotoActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Theme2ShowPhotoActivity theme2ShowPhotoActivity = this.activity;
        Objects.requireNonNull(theme2ShowPhotoActivity);
        // Action 1 is MotionEvent.ACTION_UP. For example, lifting the finger at zoom 0.8 closes
        // the screen, while at 1.0 it stays open.
        if (motionEvent.getAction() == 1 && theme2ShowPhotoActivity.imageView.getCurrentZoom() < 1.0f && !"chat".equals(theme2ShowPhotoActivity.source)) {
            theme2ShowPhotoActivity.onBackPressed();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
