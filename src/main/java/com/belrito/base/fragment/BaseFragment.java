package com.belrito.base.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.belrito.base.activity.BelritoBaseActivity;

/** Base of the app's fragments: the screen they are shown in. */
public class BaseFragment extends Fragment {
    public BelritoBaseActivity getBaseActivity() {
        // Null while detached. The cast throws ClassCastException if the hosting activity is not a
        // BelritoBaseActivity.
        return (BelritoBaseActivity) getActivity();
    }

    /** The context the fragment is attached to (the screen). */
    public Context getmContext() {
        return getContext();
    }

    /** The context to build dialogs with: the fragment's. */
    public Context getSafeContext() {
        // Like getContext, this is null before attach and after detach. CollectionListFragment
        // overrides it with a fallback.
        return getmContext();
    }
}
