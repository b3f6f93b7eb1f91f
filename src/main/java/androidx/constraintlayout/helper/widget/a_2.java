package androidx.constraintlayout.helper.widget;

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
