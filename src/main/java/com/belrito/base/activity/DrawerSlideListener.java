/*
 * Shrinks and shifts the main content as the drawer slides open, and fades in an overlay on top of
 * it. Only the content layout and overlay are kept; the activity argument is not stored.
 */
package com.belrito.base.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerSlideListener extends DrawerLayout.SimpleDrawerListener {
    public final CoordinatorLayout contentLayout;
    public final View overlayView;

    public DrawerSlideListener(final BelritoBaseActivity activity,
                               final CoordinatorLayout contentLayout,
                               final View overlayView) {
        this.contentLayout = contentLayout;
        this.overlayView = overlayView;
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        // Scale the View based on current slide offset
        final float diffScaledOffset = slideOffset * 0.3f;
        // Scale runs from 1 when closed down to 0.7 when fully open. The overlay's alpha follows
        // the same 0 to 0.3 range, and the overlay is hidden once the scale is back at 1.
        float offsetScale = 1 - diffScaledOffset;
        contentLayout.setScaleX(offsetScale);
        contentLayout.setScaleY(offsetScale);

        if (offsetScale < 1) {
            overlayView.setAlpha(diffScaledOffset);
            overlayView.setVisibility(View.VISIBLE);
        } else {
            overlayView.setVisibility(View.GONE);
        }

        // Translate the View, accounting for the scaled width
        float xOffset = drawerView.getWidth() * slideOffset;
        // Scaling happens around the view's center, which pulls its left edge in by half the lost
        // width; subtracting that keeps the edge at the drawer's edge. Fully open with a 300 px
        // drawer and 1000 px content: 300 - 1000 × 0.3 / 2 = 150.
        float xOffsetDiff = contentLayout.getWidth() * diffScaledOffset / 2;
        contentLayout.setTranslationX(xOffset - xOffsetDiff);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
    }
}
