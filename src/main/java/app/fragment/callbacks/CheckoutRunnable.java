/*
 * Runs one of two deferred actions chosen by code, which the constructor fixes: 0 finishes
 * creating an address in the shipping screen, and 1 syncs a list of items and reports through a
 * ResultCallback. For code 0, success records an ADDRESS_CREATED analytics event and gives the new
 * address to Analytics and the application. It then either goes back or moves on to the shipping
 * step, and failure shows an error dialog on the UI thread. For code 1, success syncs the items
 * through RealmQueries with an ItemMapCallback, and failure reports false at once.
 */
package app.fragment.callbacks;

import android.text.TextUtils;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.CommonCheckoutActivity;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.model.AnalyticsEvent;
import com.belrito.base.model.Person;
import com.belrito.base.service.ItemMapCallback;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.AnalyticsTracker;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.util.ResultCallback;

import events.CheckoutStepEvent;
import com.shopify.buy3.Storefront.CustomerNode;

import java.util.HashMap;
import java.util.List;

public final class CheckoutRunnable implements Runnable {
    /**
     * 0 comes from the constructor that takes the fragment first and 1 from the one that takes the
     * boolean first; run casts data, data2 and data3 to match.
     */
    public final int code;
    public final Object data;
    /**
     * For both codes this holds the success flag of the finished operation.
     */
    public final boolean refresh;
    public final Object data2;
    public final Object data3;

    @Override
    public final void run() {
        switch (this.code) {
            case 0: {
                final CommonShippingFragment fragment = (CommonShippingFragment) this.data;
                final boolean success = this.refresh;
                final Person person = (Person) this.data2;
                final Object[] array = (Object[]) this.data3;
                if (success) {
                    String email;
                    // A null or empty email becomes "", which skips the per-user event below.
                    if (!TextUtils.isEmpty(person.getEmail())) {
                        email = person.getEmail();
                    }
                    else {
                        email = "";
                    }
                    Analytics.getInstance();
                    final AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                    // The tracker's single event object is refilled and sent, and clearing ratio
                    // keeps a value from a previous send from going out with it.
                    final AnalyticsEvent event = tracker.event;
                    final AnalyticsEvent.EventType eventType = AnalyticsEvent.EventType.ADDRESS_CREATED;
                    event.eventType = eventType.toString();
                    event.subjectType = AnalyticsEvent.EventSubject.CHECKOUT.toString();
                    event.subjectId = "ANDROID";
                    event.ratio = null;
                    tracker.send(event);
                    if (email != null && !TextUtils.isEmpty(email)) {
                        AnalyticsTracker.getInstance().sendUserEvent(email, eventType.toString());
                    }
                    // args[0] must be the created CustomerNode; it is used both here and as the
                    // new shipping address.
                    Analytics.getInstance().setAddress((CustomerNode) array[0]);
                    final CommonCheckoutActivity checkoutActivity = fragment.checkoutActivity;
                    checkoutActivity.previousScreen = "MY_ACCOUNT";
                    final BelritoApplication application = BelritoApplication.instance;
                    // The next screen depends on whether a shipping address existed before this
                    // one. With none, returnToShipping chooses between going back and moving
                    // forward to the shipping step; with one, the address is replaced and the
                    // screen goes back.
                    if (application.shippingAddress == null) {
                        if (checkoutActivity.returnToShipping) {
                            BelritoApplication.instance.shippingAddress = (CustomerNode) array[0];
                            fragment.checkoutActivity.onBackPressed();
                        }
                        else {
                            BelritoApplication.instance.shippingAddress = (CustomerNode) array[0];
                            // Instead of going back, a CheckoutStepEvent for "shipping" is passed
                            // to yf.c_2.b().f.
                            yf.c_2.b().f(new CheckoutStepEvent("shipping"));
                        }
                    }
                    else {
                        application.shippingAddress = (CustomerNode) array[0];
                        checkoutActivity.onBackPressed();
                    }
                }
                else if (fragment.getActivity() != null) {
                    // Code 0 of DispatchRunnable shows args[0] as the error text, or a generic
                    // message when args is null or empty.
                    fragment.getActivity().runOnUiThread(new DispatchRunnable(fragment, array, 0));
                }
                break;
            }
            default: {
                final boolean refresh = this.refresh;
                final List list = (List) this.data;
                final HashMap hashMap = (HashMap) this.data2;
                final ResultCallback resultCallback = (ResultCallback) this.data3;
                if (refresh) {
                    io.realm.Realm.getDefaultInstance();
                    // The caller's callback is handed to ItemMapCallback together with the map,
                    // not called here.
                    RealmQueries.syncItems(list, new ItemMapCallback(hashMap, resultCallback));
                    break;
                }
                // On failure nothing is synced and the caller gets false right away.
                resultCallback.onResult(false);
                break;
            }
        }
    }

    public CheckoutRunnable(final CommonShippingFragment data, final boolean refresh, final Person data2, final Object[] data3) {
        this.code = 0;
        this.data = data;
        this.refresh = refresh;
        this.data2 = data2;
        this.data3 = data3;
    }

    public CheckoutRunnable(final boolean refresh, final List data, final HashMap data2, final ResultCallback data3) {
        this.code = 1;
        this.refresh = refresh;
        this.data = data;
        this.data2 = data2;
        this.data3 = data3;
    }
}
