package com.facebook.login;

import callbacks.ConfirmListener;
import com.belrito.base.activity.CommonSignUpActivity;

/**
 * A dialog button's action, selected by kind (the app's merged lambdas under this obfuscated name). Kind 3: the
 * retry button of the config load's error dialog (ConnectionErrorRunnable) answers its listener "YES". Kind 2, the
 * sign-up's next step (app.callbacks.SwitchRunnable), creates the customer (CommonSignUpActivity.createCustomer). Kind 1 (the
 * basket's message) runs its target when it is a Runnable.
 */
public final class j_2 implements Runnable {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 3 casts without a type check, so its target must be a ConfirmListener. A kind 2
        // target that is not a sign-up screen falls through to the Runnable branch; a target that
        // is neither does nothing.
        if (kind == 3) {
            ((ConfirmListener) target).reply("YES");
        } else if (kind == 2 && target instanceof CommonSignUpActivity) {
            ((CommonSignUpActivity) target).createCustomer();
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
