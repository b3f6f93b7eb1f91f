/*
 * Shared click listener that ignores clicks, so a view consumes them with no effect.
 */
package com.belrito.base.activity;

import android.view.View;

public final class NoOpVariantClickListener implements View.OnClickListener {
    public static final NoOpVariantClickListener INSTANCE = new NoOpVariantClickListener();

    @Override
    public final void onClick(View view) {
        // Consumes the click without any action
    }
}
