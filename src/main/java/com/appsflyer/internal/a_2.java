package com.appsflyer.internal;

import android.view.View;

import com.belrito.base.view.ShopneyCountdownTimer;

/** Hides a countdown header (the view it is given) once its timer has run out. */
public final class a_2 implements ShopneyCountdownTimer.CountdownTimerListener {
    public final View view;

    public a_2(View view) {
        this.view = view;
    }

    @Override
    public void onFinish() {
        view.setVisibility(View.GONE);
    }
}
