/*
 * Handles three toolbar clicks chosen by kind, each needing its own owner type. Kind 0 sends a
 * CommonFiltersActivity back, and kind 1 asks the user of a CommonProfileFragment to confirm
 * logout. Any other kind steps a CommonUrlFragment's web view back in its history.
 */
package com.belrito.base.activity;

import android.content.res.Resources;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.fragment.BaseFragment;
import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.base.fragment.CommonUrlFragment;
import com.belrito.base.util.AlertDialogBuilder;

import res.StringRes;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ToolbarClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    CommonFiltersActivity activity = (CommonFiltersActivity) owner;
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    BaseFragment fragment = (CommonProfileFragment) owner;
                    AlertDialogBuilder builder = new AlertDialogBuilder(fragment.getBaseActivity());
                    Resources resources = BelritoApplication.instance.getResources();
                    int alertTitleLogout = StringRes.alert_title_logout;
                    // The logout title serves as the heading and, upper-cased, as the confirm
                    // button label, with an upper-cased cancel label beside it; a2.f_2, built from
                    // the fragment and 3, is passed as the dialog's callback.
                    builder.showConfirmDialog(resources.getString(alertTitleLogout),
                            BelritoApplication.instance.getResources().getString(StringRes.logout_alert_message),
                            new a2.f_2(fragment, 3),
                            BelritoApplication.instance.getResources().getString(alertTitleLogout).toUpperCase(),
                            BelritoApplication.instance.getResources().getString(StringRes.button_title_cancel).toUpperCase());
                    return;
                }
            default:
                {
                    CommonUrlFragment fragment = (CommonUrlFragment) owner;
                    // When the web view has no history the click does nothing.
                    if (fragment.webView.canGoBack()) {
                        fragment.webView.goBack();
                    }
                    return;
                }
        }
    }
}
