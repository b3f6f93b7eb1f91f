/*
 * Handles toolbar clicks for two screens. Action 0 closes the order note screen as a back press.
 * Any other action sets CaptureActivityPortrait on an m7.a_2 built from the search screen, then
 * calls d(false) and a() on it.
 */
package com.belrito.base.activity;

import android.view.View;

import java.util.Objects;

public final class ToolbarClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * Any BelritoBaseActivity is accepted here, but onClick casts it to the screen its action
     * expects.
     */
    public ToolbarClickListener2(BelritoBaseActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CommonOrderNoteActivity orderNoteActivity = (CommonOrderNoteActivity) this.target;
                orderNoteActivity.onBackPressed();
                return;
            default:
                IntegrationSearchFilterActivity searchActivity = (IntegrationSearchFilterActivity) this.target;
                Objects.requireNonNull(searchActivity);
                m7.a_2 intentBuilder = new m7.a_2(searchActivity);
                intentBuilder.c = CaptureActivityPortrait.class;
                intentBuilder.d(false);
                intentBuilder.a();
                return;
        }
    }
}
