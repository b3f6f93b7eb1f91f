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
