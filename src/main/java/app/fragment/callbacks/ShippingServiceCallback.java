/*
 * Receives a service result for the shipping fragment and replays it on the UI thread as a
 * CheckoutRunnable that carries the fragment, the success flag, the Person model and the results.
 */
package app.fragment.callbacks;

import android.app.Activity;

import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.model.Person;
import com.belrito.base.service.ServiceResultCallback;

public final class ShippingServiceCallback implements ServiceResultCallback {
    public final CommonShippingFragment fragment;
    public final Person model;

    public ShippingServiceCallback(CommonShippingFragment fragment, Person model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onResult(boolean success, Object[] results) {
        CommonShippingFragment fragment = this.fragment;
        Person model = this.model;

        // getActivity() is null once the fragment is detached, and the result is then dropped.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // runOnUiThread runs the runnable at once when already on the UI thread and otherwise
        // queues it.
        activity.runOnUiThread(
                new CheckoutRunnable(
                fragment,
                success,
                model,
                results
                )
        );

    }
}
