package com.appsflyer.internal;

import com.belrito.base.activity.CommonLoginActivity;

/** A screen's step on the UI thread, picked by kind: 1 ends a login screen's login (LoginCallback). */
public final class c_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // For kind 1, target must be a CommonLoginActivity. Every other kind does nothing.
        switch (kind) {
            case 1:
                ((CommonLoginActivity) target).onLoginCompleted();
                return;
            default:
                return;
        }
    }
}
