/*
 * Runnable that completes one of two asynchronous operations, chosen by kind. Kind 0 handles a
 * basket result on a CommonBasketActivity; any other value handles an address deletion result on
 * an address adapter. The success and errors fields carry the outcome, and in the address branch
 * errors doubles as the result list. target must be the type that kind expects, or the cast in run
 * throws ClassCastException.
 */
package com.belrito.base.activity;

import android.text.TextUtils;

import com.belrito.BelritoApplication;
import com.belrito.base.model.AnalyticsEvent;
import com.belrito.base.model.Person;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.AnalyticsTracker;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;
import res.R;

import java.util.Objects;

public final class BasketAddressRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final boolean success;
    public final Object[] errors;

    public BasketAddressRunnable(Object target, boolean success, Object[] errors, int kind) {
        this.kind = kind;
        this.target = target;
        this.success = success;
        this.errors = errors;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                CommonBasketActivity r = (CommonBasketActivity) target;
                boolean s = this.success;
                Object[] e = this.errors;
                // 8 is View.GONE; the spinner is hidden before either outcome is handled.
                r.loadingView.setVisibility(8);
                if (s) {
                    r.updateTotals();
                    r.refreshBasket();
                    // Stored checkout data is cleared only when the basket ends up empty after a
                    // successful update.
                    if (BelritoApplication.instance.getBasketItems().isEmpty()) {
                        CommonFunctions.clearCheckoutData();
                    }
                } else if (e != null && e.length > 0) {
                    new AlertDialogBuilder(r.getActivityContext()).showDialog(e[0].toString(), r.getActivityContext().getString(R.string.button_title_ok), new UiActionRunnable(r, 0), false);
                }
            } break;
            default:
            {
                CommonChooseAdressActivity.AddressAdapter adapter = (CommonChooseAdressActivity.AddressAdapter) target;
                boolean succeeded = this.success;
                Object[] adList = this.errors;
                Objects.requireNonNull(adapter);
                // Success with a null list falls through to the error branch, which then shows the
                // generic message.
                if (succeeded && adList != null) {
                    // res stays empty unless a current user with a non-empty customer id is found.
                    // Only in that case is the customer-level event below also logged.
                    String res = "";
                    Person person = RealmQueries.getCurrentUser(Realm.getDefaultInstance());
                    if (person != null && !TextUtils.isEmpty(person.getCustomerId())) {
                        res = person.getCustomerId();
                    }
                    Objects.requireNonNull(Analytics.getInstance());
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                    // The tracker keeps one event object, and it is reused here. Each of its four
                    // fields is reassigned before logging.
                    AnalyticsEvent a = tracker.event;
                    Objects.requireNonNull(a);
                    AnalyticsEvent.EventType deletedType = AnalyticsEvent.EventType.ADDRESS_DELETED;
                    a.eventType = deletedType.toString();
                    a.subjectType = AnalyticsEvent.EventSubject.CHECKOUT.toString();
                    a.subjectId = "ANDROID";
                    a.ratio = null;
                    tracker.logEvent(a);
                    if (res != null && !TextUtils.isEmpty(res)) {
                        AnalyticsTracker.getInstance().logCustomerEvent(res, deletedType.toString());
                    }
                    // Reloading the addresses makes the deleted entry drop out of the list.
                    adapter.activity.loadAddresses();
                } else {
                    // On failure the action button is re-enabled and the spinner hidden, so the
                    // user can act again. The message falls back to the generic error string when
                    // the list is null or empty, or its first element is null.
                    adapter.activity.actionButton.setEnabled(true);
                    adapter.activity.loadingView.setVisibility(8);
                    new AlertDialogBuilder(adapter.activity).showDialog(String.valueOf((adList == null || adList.length <= 0 || adList[0] == null) ? adapter.activity.getString(R.string.ann_error_has_occured) : adList[0]), adapter.activity.getString(R.string.button_title_ok).toUpperCase(), null, false);
                }
            }
        }
    }
}
