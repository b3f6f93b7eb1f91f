package androidx.constraintlayout.helper.widget;
package androidx.constraintlayout.helper.widget;

import app.chat.callbacks.AuthenticateCallback;

/**
 * A follow-up run on the screen's thread, picked by kind: 3, after the chat token has come, sends the message that
 * was waiting for it.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((AuthenticateCallback) target).activity.sendMessage();
                return;
            default:
                throw new IllegalStateException("a_2 kind " + kind);
        }
    }
}

import com.belrito.base.activity.ReviewCreateCallback;

/**
 * The app's small follow-up actions under the name the shrinker gave them; kind picks the action and the target's
 * type. Kind 1: the review was stored and its success dialog confirmed, the write-review form closes (back to the
 * product's reviews).
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((ReviewCreateCallback) target).activity.finish();
        }
    }
}
