package com.facebook.login;

import android.app.AlertDialog;

import com.belrito.base.util.ResultCallback;
import com.belrito.theme8.activity.Theme8MainTabbarActivity;

import org.greenrobot.eventbus.EventBus;

import events.ProfileRefreshEvent;

/**
 * Told when the tab-bar shell's currency refresh ends: on the screen's thread, the menus are loaded again, the first
 * tab is shown anew and the progress dialog closes.
 */
public final class m_2 implements ResultCallback {
    public final Theme8MainTabbarActivity activity;
    public final AlertDialog progressDialog;

    public m_2(Theme8MainTabbarActivity activity, AlertDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    /**
     * success is not read, so the menus reload and the dialog closes whether the refresh worked or
     * not.
     */
    @Override
    public void onResult(boolean success) {
        // Views and the dialog are touched only on the UI thread, whatever thread the result
        // arrives on.
        activity.runOnUiThread(() -> {
            activity.updateUserState();
            EventBus.getDefault().post(new ProfileRefreshEvent());
            progressDialog.dismiss();
        });
    }
}
