/*
 * An indeterminate progress bar.
 */
package com.belrito.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The app's spinning progress indicator, shown while a page loads. */
public class ShopneyProgressBar extends ProgressBar {
    public ShopneyProgressBar(Context context) {
        super(context);
        // Each constructor sets indeterminate after super, so the bar spins whatever the layout
        // attributes asked.
        setIndeterminate(true);
    }

    public ShopneyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public ShopneyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
