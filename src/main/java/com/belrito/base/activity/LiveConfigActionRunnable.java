package com.belrito.base.activity;

import android.content.Intent;
import android.net.Uri;

import com.belrito.base.util.RealmQueries;

import io.realm.Realm;

/** The "open shop website" button of the config load's error dialog: opens the store's website, and loads again on return. */
public final class LiveConfigActionRunnable implements Runnable {
    public final LiveConfigActivity activity;
    public final int kind;

    public LiveConfigActionRunnable(LiveConfigActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        String url = RealmQueries.getStoreSettings(Realm.getDefaultInstance()).getWebsiteUrl();
        // back from the website, the config screen loads again (and shows this dialog again if it fails again)
        activity.pendingAction = activity::loadConfig;
        // The pending action is set before the website opens, so onResume finds it when the user
        // comes back.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
