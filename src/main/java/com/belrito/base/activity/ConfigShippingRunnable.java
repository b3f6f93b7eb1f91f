/*
 * Runnable for three deferred actions. Code 0 applies the app configuration stored in Realm to the
 * live config screen and then closes it. Code 1 reloads the shipping fragment. Any other code runs
 * the target as a Runnable, if one was given.
 */
package com.belrito.base.activity;

import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

public final class ConfigShippingRunnable implements Runnable {
    public final int action;
    public final Object target;

    public ConfigShippingRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                LiveConfigActivity liveConfigActivity = (LiveConfigActivity) this.target;
                int i = LiveConfigActivity.DEFAULT_VALUE;
                java.util.Objects.requireNonNull(liveConfigActivity);
                // Reads the stored config through the default Realm instance. applyConfig runs
                // before finish, so it gets the still-live activity as its context.
                CommonFunctions.applyConfig(liveConfigActivity, RealmQueries.getAppConfig(io.realm.Realm.getDefaultInstance()).getConfigValue());
                liveConfigActivity.finish();
                return;
            case 1:
                int shippingDefault = CommonShippingFragment.DEFAULT_VALUE;
                ((CommonShippingFragment) this.target).reload();
                return;
            default:
                Runnable runnable = (Runnable) this.target;
                // A null target makes this branch a no-op.
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }
}
