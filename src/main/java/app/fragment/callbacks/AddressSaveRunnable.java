/*
 * Runs one of two deferred actions chosen by kind, which each constructor fixes: 0 finishes an
 * address edit in the shipping screen, and 1 stores a list and reports it to a ResponseCallback.
 * The two actions share the untyped fields, and run casts target, data and args back to the types
 * the matching constructor took. For kind 0, success records an ADDRESS_EDITED analytics event,
 * stores the edited address on both the fragment and the application, and leaves the screen.
 * Failure shows an error dialog through DispatchRunnable on the UI thread.
 */
package app.fragment.callbacks;

import android.text.TextUtils;

import com.belrito.BelritoApplication;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.model.AnalyticsEvent;
import com.belrito.base.model.Person;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.AnalyticsTracker;
import com.belrito.base.util.RealmQueries;

import com.shopify.buy3.Storefront.CustomerNode;

import java.util.List;

public final class AddressSaveRunnable implements Runnable {
    /**
     * Set to 0 by the constructor that takes the fragment first and to 1 by the one that takes the
     * boolean first.
     */
    public final int kind;
    public final Object target;
    public final boolean success;
    public final Object data;
    public final Object[] args;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final CommonShippingFragment commonShippingFragment = (CommonShippingFragment) this.target;
                final boolean b = this.success;
                final Person person = (Person) this.data;
                final Object[] array = this.args;
                if (b) {
                    String email;
                    // A null or empty email becomes "", so the per-user event below is skipped
                    // rather than sent without an address.
                    if (!TextUtils.isEmpty(person.getEmail())) {
                        email = person.getEmail();
                    }
                    else {
                        email = "";
                    }
                    Analytics.getInstance();
                    // The tracker's single event object is refilled and sent. Clearing ratio keeps
                    // a value from an earlier send from going out with this one.
                    final AnalyticsTracker i = AnalyticsTracker.getInstance();
                    final AnalyticsEvent createOrUpdateAnEvent = i.event;
                    createOrUpdateAnEvent.eventType = AnalyticsEvent.EventType.ADDRESS_EDITED.toString();
                    createOrUpdateAnEvent.subjectType = AnalyticsEvent.EventSubject.CHECKOUT.toString();
                    createOrUpdateAnEvent.subjectId = "ANDROID";
                    createOrUpdateAnEvent.ratio = null;
                    i.send(createOrUpdateAnEvent);
                    if (email != null && !TextUtils.isEmpty(email)) {
                        AnalyticsTracker.getInstance().sendUserEvent(email, AnalyticsEvent.EventType.ADDRESS_EDITED.toString());
                    }
                    commonShippingFragment.checkoutActivity.previousScreen = "MY_ACCOUNT";
                    // args[0] must hold the saved CustomerNode. The same node becomes both the
                    // application-wide shipping address and the fragment's copy, which keeps the
                    // two in step.
                    commonShippingFragment.shippingAddress = (BelritoApplication.instance.shippingAddress = (CustomerNode) array[0]);
                    // getActivity() is null once the fragment is detached, and the back navigation
                    // is then skipped.
                    if (commonShippingFragment.getActivity() != null) {
                        commonShippingFragment.getActivity().onBackPressed();
                    }
                }
                else if (commonShippingFragment.getActivity() != null) {
                    // Code 0 of DispatchRunnable shows args[0] as the error text, or a generic
                    // message when args is null or empty.
                    commonShippingFragment.getActivity().runOnUiThread(new DispatchRunnable(commonShippingFragment, array, 0));
                }
                break;
            }
            default: {
                final boolean success = this.success;
                final Object[] array2 = this.args;
                final ResponseCallback responseCallback = (ResponseCallback) this.target;
                final List list = (List) this.data;
                // On success args[0] is taken as the list to store and report; otherwise the list
                // given to the constructor is stored. In both branches onResponse receives true.
                if (success) {
                    RealmQueries.saveList((List) array2[0]);
                    responseCallback.onResponse(true, array2[0]);
                    break;
                }
                RealmQueries.saveList(list);
                responseCallback.onResponse(true, list);
                break;
            }
        }
    }

    public AddressSaveRunnable(final CommonShippingFragment target, final boolean success, final Person data, final Object[] args) {
        this.kind = 0;
        this.target = target;
        this.success = success;
        this.data = data;
        this.args = args;
    }

    public AddressSaveRunnable(final boolean success, final Object[] args, final ResponseCallback responseCallback, final List data) {
        this.kind = 1;
        this.success = success;
        this.args = args;
        this.target = responseCallback;
        this.data = data;
    }
}
