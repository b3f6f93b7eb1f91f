package androidx.constraintlayout.helper.widget;

import app.chat.callbacks.AuthenticateCallback;

import com.belrito.base.activity.ReviewCreateCallback;

/**
 * The app's small follow-up actions under the name the shrinker gave them, run on the screen's thread; kind picks the
 * action and the target's type. Kind 1: the review was stored and its success dialog confirmed, the write-review form
 * closes (back to the product's reviews). Kind 3: the chat token has come, the message that waited for it is sent.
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
        // Kinds 1 and 3 cast the target to different types, so kind and target must match when the
        // action is built.
        switch (kind) {
            case 1:
                ((ReviewCreateCallback) target).activity.finish();
                return;
            case 3:
                ((AuthenticateCallback) target).activity.sendMessage();
                return;
            default:
                // Any other kind fails when run, not when built; the message names it, e.g. "a_2
                // kind 2".
                throw new IllegalStateException("a_2 kind " + kind);
        }
    }
}
