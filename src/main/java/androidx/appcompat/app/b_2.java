package androidx.appcompat.app;

import com.belrito.base.fragment.CommonEditProfileFragment;

/** The profile was saved (kind 3): the edit screen says so and closes. */
public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind is not checked: the target must be a CommonEditProfileFragment for every kind, or the
     * cast fails.
     */
    @Override
    public void run() {
        ((CommonEditProfileFragment) target).onSaved(true, null);
    }
}
