package dialogs;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.belrito.base.fragment.CommonShippingFragment;

/**
 * The action of a fragment's alert button, run after the dialog closes (kind tells the callers apart): after the
 * shipping step's error the step is usable again (its progress hidden).
 */
public final class FragmentDialogAction implements Runnable {
    public final Fragment fragment;
    public final int kind;

    public FragmentDialogAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only a shipping fragment whose progress layout exists changes. Any other fragment,
        // whatever its kind, does nothing.
        if (fragment instanceof CommonShippingFragment && ((CommonShippingFragment) fragment).progressLayout != null) {
            ((CommonShippingFragment) fragment).progressLayout.setVisibility(View.GONE);
        }
    }
}
