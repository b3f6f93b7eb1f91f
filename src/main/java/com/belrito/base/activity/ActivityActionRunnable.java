/*
 * Deferred action with two outcomes. Code 0 backs out of the product customization screen. Any
 * other code finishes the message screen with RESULT_OK and an empty Intent.
 */
package com.belrito.base.activity;

import android.content.Intent;

import com.belrito.base.activity.chat.MessageScreenActivity;

/**
 * Runnable keyed by action code; the constructor accepts any BelritoBaseActivity, but run casts it
 * to the type the action expects.
 */
public final class ActivityActionRunnable implements Runnable {
    /**
     * Only 0 selects the customization branch; any other value is treated as the message-screen
     * case.
     */
    public final int action;
    public final Object target;

    public ActivityActionRunnable(BelritoBaseActivity belritoBaseActivity, int i) {
        this.action = i;
        this.target = belritoBaseActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((CustomizeProductDetailActivity) this.target).onBackPressed();
                return;
            default:
                MessageScreenActivity messageScreenActivity = (MessageScreenActivity) this.target;
                int i = MessageScreenActivity.DEFAULT_VALUE;
                java.util.Objects.requireNonNull(messageScreenActivity);
                // setResult must come before finish, so the caller receives RESULT_OK (-1) instead
                // of the default canceled result.
                messageScreenActivity.setResult(-1, new Intent());
                messageScreenActivity.finish();
                return;
        }
    }
}
