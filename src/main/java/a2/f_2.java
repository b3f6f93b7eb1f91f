package a2;

import com.belrito.base.fragment.CommonProfileFragment;

/** A confirmed dialog's action, picked by kind: 3 logs the customer out of a profile page (ToolbarClickListener(1)). */
public final class f_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 3 acts; any other kind returns without casting, so its target may be of any
        // type.
        switch (kind) {
            case 3:
                ((CommonProfileFragment) target).logout();
                return;
            default:
                return;
        }
    }
}
