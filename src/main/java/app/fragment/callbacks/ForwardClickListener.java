/*
 * Handles clicks by moving the fragment's web view one page forward in its history.
 */
package app.fragment.callbacks;

import android.view.View;

import com.belrito.base.fragment.CommonUrlFragment;

public final class ForwardClickListener implements View.OnClickListener {
    public final CommonUrlFragment fragment;

    @Override
    public final void onClick(final View view) {
        final CommonUrlFragment fragment = this.fragment;
        // Checking canGoForward first makes a click do nothing when there is no forward page.
        if (fragment.webView.canGoForward()) {
            fragment.webView.goForward();
        }
    }

    public ForwardClickListener(final CommonUrlFragment fragment) {
        this.fragment = fragment;
    }
}
