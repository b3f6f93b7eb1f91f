/*
 * Listener whose b callback hides the page fragment's overlay view and clears its isAnimating
 * flag; a and c do nothing.
 */
package app.fragment.callbacks;

import android.view.View;

import com.belrito.base.fragment.CommonPageFragment;

public class PageHideListener implements q9.a_2.a_3 {

    public final CommonPageFragment fragment;

    public PageHideListener(CommonPageFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Left empty: nothing happens for this callback.
     */
    @Override
    public void a(q9.a_2 banner) {

    }

    @Override
    public void b(q9.a_2 banner) {
        fragment.overlayView.setVisibility(View.GONE);
        fragment.isAnimating = false;
    }

    @Override
    public void c(q9.a_2 banner) {

    }
}
