/*
 * Posts one of two UI updates, chosen by action code. Code 0 takes a loaded result array and fills
 * the address chooser: it re-enables the action button, hides the progress bar, binds the first
 * array element as the address list and fades the content in. Any other code shows a retry dialog
 * for the shipping fragment. That dialog's retry action is built from the fragment and the string
 * argument.
 */
package com.belrito.base.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import animations.AnimationHelper;
import animations.AnimationType;

import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.util.AlertDialogBuilder;

import java.util.ArrayList;

public final class ChooseAddressRunnable implements Runnable {
    public final int action;
    public final Object target;
    /**
     * Its meaning depends on the action. For 0 it is an Object[] whose first element is the
     * address ArrayList. Otherwise it is a String passed into the retry action.
     */
    public final Object argument;

    public ChooseAddressRunnable(Object obj, Object obj2, int i) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                CommonChooseAdressActivity commonChooseAdressActivity = (CommonChooseAdressActivity) this.target;
                Object[] results = (Object[]) this.argument;
                commonChooseAdressActivity.actionButton.setEnabled(true);
                commonChooseAdressActivity.progressBar.setVisibility(8);
                // A fresh LinearLayoutManager is set before the adapter on every run, so the list
                // is always laid out as a vertical list.
                commonChooseAdressActivity.recyclerView.setLayoutManager(new LinearLayoutManager(commonChooseAdressActivity));
                // AddressAdapter is an inner class, so it is created through the activity
                // instance. results[0] must be the address ArrayList.
                commonChooseAdressActivity.recyclerView.setAdapter(commonChooseAdressActivity.new AddressAdapter((ArrayList) results[0]));
                AnimationHelper.Builder animationBuilder = AnimationHelper.with(AnimationType.FadeIn);
                CommonChooseAdressActivity.FadeInListener fadeInListener = new CommonChooseAdressActivity.FadeInListener(commonChooseAdressActivity);
                // The fade listener is added to the builder before playOn, so it is attached when
                // the animation starts.
                animationBuilder.listeners.add(fadeInListener);
                animationBuilder.playOn(commonChooseAdressActivity.contentLayout);
                return;
            default:
                CommonShippingFragment commonShippingFragment = (CommonShippingFragment) this.target;
                String str = (String) this.argument;
                int defaultValue = CommonShippingFragment.DEFAULT_VALUE;
                // The dialog is built on the fragment's host context, so it appears over the
                // hosting activity.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(commonShippingFragment.getHostContext());
                com.appsflyer.internal.r_2 retryAction = new com.appsflyer.internal.r_2(commonShippingFragment, str, 2);
                alertDialogBuilder.showRetryDialog(retryAction, true, null);
                return;
        }
    }
}
