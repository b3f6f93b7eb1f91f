package com.appsflyer.internal;

import android.view.View;

import com.belrito.base.activity.CommonBasketActivity;

/** A screen's step on the UI thread, picked by kind: 2 opens the basket's discount code row for a code (ClickHandler 0). */
public final class q_2 implements Runnable {
    public final Object target;
    public final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                CommonBasketActivity activity = (CommonBasketActivity) target;
                // The row is shown before focus is requested, because a hidden view cannot take
                // focus and the keyboard would not open on the code field.
                activity.discountInputLayout.setVisibility(View.VISIBLE);
                activity.discountCodeText.requestFocus();
                return;
            }
            default:
                return;
        }
    }
}
