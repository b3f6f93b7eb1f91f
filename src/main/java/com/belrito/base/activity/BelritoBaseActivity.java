package com.belrito.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belrito.R;
import com.belrito.base.view.BelritoTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.ArrayList;

/**
 * Base of the app's screens: the launch extras, the toolbar's title and logo with the stack of titles of pushed
 * pages, the menu rows of a home shell, a main-thread handler with an action to run later, fragment replacement in
 * a container, and the screen's registration on the event bus while it is started.
 */
public class BelritoBaseActivity extends AppCompatActivity {
    public Bundle extras;
    public BelritoTextView titleTv;
    public ImageView compIv;
    public ArrayList<String> titleStack = new ArrayList<>();
    public ArrayList<Object> menuItems;
    public Runnable pendingAction;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the screen was started without extras.
        extras = getIntent() != null ? getIntent().getExtras() : null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // EventBus throws when a subscriber registers twice, so registration is checked first.
            // A class without @Subscribe methods also throws, and that is caught below.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // a screen without @Subscribe methods listens to nothing
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** Finds the toolbar's title and logo of the screen's layout when the screen has not set them. */
    public void initBaseViews() {
        // Each view is looked up only while it is still null, so views the screen set earlier are
        // kept.
        if (titleTv == null) titleTv = findViewById(R.id.titleTv);
        if (compIv == null) compIv = findViewById(R.id.compIv);
    }

    public Handler getHandler() {
        return handler;
    }

    /** Runs the action left for later (e.g. after a permission answer), once. */
    public void runPendingAction() {
        Runnable action = pendingAction;
        // Cleared before running, so the action never runs twice, and a new pending action that it
        // sets is kept.
        pendingAction = null;
        if (action != null) action.run();
    }

    public Activity currentActivity() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public BelritoBaseActivity activityContext() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    /**
     * Shows the fragment in the container. A page pushed over the one shown (with a position, which is handed to the
     * fragment as its "position" argument) goes on the back stack under its tag, so that back returns to the page
     * before it; a top-level page (no position: the home, a menu row, a tab) replaces the pages shown before it, so
     * that back at it leaves the screen.
     */
    public void replaceFragment(int containerId, FragmentActivity activity, Fragment fragment, String tag, Short position) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragments.beginTransaction().replace(containerId, fragment, tag);
        if (position != null) {
            // Existing arguments are kept, and only "position" is added to them.
            Bundle arguments = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
            arguments.putShort("position", position);
            fragment.setArguments(arguments);
            transaction.addToBackStack(tag);
        } else if (fragments.getBackStackEntryCount() > 0 && !fragments.isStateSaved()) {
            fragments.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // Titles of the popped pages go with them.
            titleStack.clear();
        }
        // Allowing state loss keeps a replace after onSaveInstanceState from throwing, though the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
