/*
 * Receives the raw result of a list request and hands it, with the loading view and refresh flag
 * this callback was built with, to BaseListApplyRunnable on the UI thread.
 */
package app.fragment.callbacks;

import android.view.View;

import androidx.annotation.Nullable;

import com.belrito.base.fragment.BaseListFragment;
import com.belrito.base.service.ResponseCallback;

public class BaseListResponseCallback implements ResponseCallback {

    public final BaseListFragment fragment;
    public final View view;
    /**
     * Passed on as the runnable's reset flag; true clears the list before the new items are added.
     */
    public final boolean refresh;

    public BaseListResponseCallback(final BaseListFragment fragment,
                             final View loadingView,
                             final boolean refresh) {
        this.fragment = fragment;
        this.view = loadingView;
        this.refresh = refresh;
    }

    @Override
    public void onResponse(final boolean state, @Nullable final Object... args) {
        // A detached fragment has no activity, so the response is dropped and the loading view is
        // left as it is.
        if (fragment.getActivity() == null) return;

        fragment.getActivity().runOnUiThread(new BaseListApplyRunnable(this, view, state, args, refresh));
    }

}
