/*
 * Toolbar back handler. Action 0 calls onBackPressed on an order note screen; any other value
 * calls it on the main theme screen. The constructor's activity must match the class its action
 * casts to, or a ClassCastException is thrown.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.theme8.activity.Theme8MainActivity;

public final class ToolbarBackClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ToolbarBackClickListener(BelritoBaseActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                CommonOrderNoteActivity orderNoteActivity = (CommonOrderNoteActivity) target;
                orderNoteActivity.onBackPressed();
            }
            default -> {
                Theme8MainActivity mainActivity = (Theme8MainActivity) target;
                mainActivity.onBackPressed();
            }
        }
    }
}
