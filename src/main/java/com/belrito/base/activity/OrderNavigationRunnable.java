/*
 * Opens the order screen for a menu entry. A logged-out user is sent to CommonLoginActivity with
 * extras naming the order flow and the menu's managed id. A logged-in user gets an order fragment
 * shown in the activity's container, along with the position and, when withMenuId is set, the
 * menu's managed id.
 */
package com.belrito.base.activity;

import android.content.Context;
import android.content.Intent;

import com.belrito.BelritoApplication;
import com.belrito.base.model.Menu;
import com.belrito.base.util.CommonFunctions;

import u8.IdRes;

public final class OrderNavigationRunnable implements Runnable {
    public final ThemeBaseActivity activity;
    public final boolean withMenuId;
    public final Menu menu;
    public final Context context;
    public final Short position;

    public OrderNavigationRunnable(ThemeBaseActivity templateActivity, boolean withMenuId, Menu menu, Context context, Short position) {
        this.activity = templateActivity;
        this.withMenuId = withMenuId;
        this.menu = menu;
        this.context = context;
        this.position = position;
    }

    @Override
    public final void run() {
        ThemeBaseActivity templateActivity = this.activity;
        boolean withMenuId = this.withMenuId;
        Menu menu = this.menu;
        Context context = this.context;
        Short position = this.position;
        // Only the logged-in branch uses this value; the login branch reads menu.getManagedId()
        // itself, so menu must be non-null whenever the user is logged out.
        String managedId = withMenuId ? menu.getManagedId() : null;
        if (!BelritoApplication.instance.loggedIn) {
            Intent intent = new Intent(context, CommonLoginActivity.class);
            intent.putExtra("from", "order");
            intent.putExtra("menuId", menu.getManagedId());
            templateActivity.startActivity(intent);
            return;
        }
        templateActivity.showFragment(IdRes.container, templateActivity, CommonFunctions.createFragment("order", false, templateActivity, null), managedId, position);
    }
}
