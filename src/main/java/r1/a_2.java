package r1;

import com.belrito.base.fragment.CommonEditProfileFragment;

/** The profile could not be saved (kind 2): the edit screen shows the error of the results. */
public final class a_2 implements Runnable {
    public final Object target;
    public final Object[] results;
    public final int kind;

    public a_2(Object target, Object[] results, int kind) {
        this.target = target;
        this.results = results;
        this.kind = kind;
    }

    /**
     * Always reports the save as failed; results go to onSaved as given.
     */
    @Override
    public void run() {
        ((CommonEditProfileFragment) target).onSaved(false, results);
    }
}
