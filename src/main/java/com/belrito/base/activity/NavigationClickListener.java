package com.belrito.base.activity;

import android.view.View;

/** A screen's toolbar button, picked by kind: 0 goes back (the orders list's back button). */
public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 does anything. For it the target must be a BelritoBaseActivity, or the cast
        // throws.
        if (kind == 0) {
            ((BelritoBaseActivity) target).onBackPressed();
        }
    }
}
