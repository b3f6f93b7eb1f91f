/*
 * Switches the fragment's host window into and out of fullscreen as the web chrome handler reports
 * changes. Entering sets the fullscreen and keep-screen-on window flags and hides the toolbar.
 * Leaving clears both flags, removes the overlay's padding and shows the toolbar again.
 */
package app.fragment.callbacks;

import android.view.View;
import android.view.WindowManager;

import com.belrito.base.fragment.CommonUrlFragment;
import com.belrito.base.util.WebChromeHandler;

import res.IdRes;

public class FullscreenCallback implements WebChromeHandler.FullscreenListener {
    public final CommonUrlFragment fragment;

    public FullscreenCallback(CommonUrlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFullscreenChanged(boolean z) {
        if (z) {
            // The attributes are read, changed with bit operations and written back, so the
            // window's other flags keep their values.
            WindowManager.LayoutParams attrs = fragment.getActivity().getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            fragment.getActivity().getWindow().setAttributes(attrs);
            // When the activity has no toolbar view, only the window flags change.
            if (fragment.getActivity().findViewById(IdRes.toolbar) != null) {
                fragment.getActivity().findViewById(IdRes.toolbar).setVisibility(View.GONE);
            }
        } else {
            // The fragment must be attached, because both branches call getActivity() without a
            // null check.
            fragment.overlayView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attrs = fragment.getActivity().getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            fragment.getActivity().getWindow().setAttributes(attrs);
            if (fragment.getActivity().findViewById(IdRes.toolbar) != null) {
                fragment.getActivity().findViewById(IdRes.toolbar).setVisibility(View.VISIBLE);
            }
        }
    }
}
