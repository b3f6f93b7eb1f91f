/*
 * Runs one of five UI or analytics tasks chosen by the taskType given at construction, casting
 * payload to the type that task needs. Cases 0 to 3 handle an analytics listener set, an empty
 * gift card alert, sign-up completion and an optional runnable; any other value builds the main
 * menu list.
 */
package app.callbacks;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ListView;

import app.rebuy.fetch.DelayedRunnable;
import app.rebuy.fetch.DispatchHandler;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.activity.CommonSignUpActivity;
import com.belrito.base.activity.SignUpCallback;
import com.belrito.base.model.Menu;
import com.belrito.base.service.CategoryService;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.AnalyticsTracker;
import com.belrito.theme8.activity.Theme8MainActivity;

import io.realm.b1_2;

import java.util.Objects;

import listeners.ListenerSet;
import adapters.MenuAdapter;
import res.StringRes;

public final class SwitchRunnable implements Runnable {
    public final int taskType;
    public final Object payload;

    /**
     * The payload comes first and the task type second; a payload of the wrong type for the chosen
     * case throws ClassCastException in run.
     */
    public SwitchRunnable(Object serializable, int i) {
        this.taskType = i;
        this.payload = serializable;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                com.google.android.exoplayer2.analytics.a_2 collector = (com.google.android.exoplayer2.analytics.a_2) this.payload;
                // The event time is stored under key 1036 and queued under that same key, and the
                // queue is flushed before release is called on the set.
                AnalyticsListener.EventTime eventTime = collector.l0();
                collector.k.put(1036, eventTime);
                ListenerSet listeners = collector.l;
                listeners.queueEvent(1036, new DispatchHandler(eventTime, 2));
                listeners.flushEvents();
                collector.l.release();
                return;
            }
            case 1: {
                CommonBasketActivity commonBasketActivity = (CommonBasketActivity) this.payload;
                int n = CommonBasketActivity.defaultValue;
                Objects.requireNonNull(commonBasketActivity);
                // Shows the gift card empty message with an upper-cased OK button whose action is
                // a DelayedRunnable bound to this activity with type 1.
                new AlertDialogBuilder(commonBasketActivity).showAlert(commonBasketActivity.getString(StringRes.application_alert_message_gift_card_empty), commonBasketActivity.getString(StringRes.button_title_ok).toUpperCase(), new DelayedRunnable((Activity) commonBasketActivity, 1), false);
                return;
            }
            case 2: {
                CommonSignUpActivity commonSignUpActivity = (CommonSignUpActivity) this.payload;
                // For origin "basket" the signup event is tracked and the flow then continues
                // below, so the UI-thread runnable also runs.
                if (!TextUtils.isEmpty(commonSignUpActivity.origin) && "basket".equals(commonSignUpActivity.origin)) {
                    AnalyticsTracker.getInstance().trackEvent("signup");
                }
                // Loyalty sign-ups send the email and password text to the loyalty service and
                // return, skipping the UI-thread runnable.
                if (!TextUtils.isEmpty(commonSignUpActivity.origin) && commonSignUpActivity.origin.equals("loyalty")) {
                    CategoryService.loyaltySignUp(String.valueOf(commonSignUpActivity.emailInput.getText()), String.valueOf(commonSignUpActivity.passwordInput.getText()), new SignUpCallback(commonSignUpActivity));
                    return;
                }
                commonSignUpActivity.runOnUiThread(new com.facebook.login.j_2(commonSignUpActivity, 2));
                return;
            }
            case 3: {
                Runnable runnable = (Runnable) this.payload;
                // A null payload is allowed and does nothing.
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            default: {
                // Reached for any taskType other than 0 to 3; the activity needs at least one menu
                // item, because position 0 is read and clicked.
                Theme8MainActivity theme8MainActivity = (Theme8MainActivity) this.payload;
                int n = Theme8MainActivity.defaultValue;
                Objects.requireNonNull(theme8MainActivity);
                MenuAdapter menuAdapter = new MenuAdapter(theme8MainActivity, theme8MainActivity.menuItems);
                theme8MainActivity.adapter = menuAdapter;
                theme8MainActivity.listView.setAdapter(menuAdapter);
                if (theme8MainActivity.menuItems.get(0) instanceof Menu) {
                    Menu menu = (Menu) theme8MainActivity.menuItems.get(0);
                    Objects.requireNonNull(menu);
                    // The managed id is marked as selected and the list refreshed only when the
                    // first entry is a Menu and this check passes.
                    if (b1_2.Me(menu)) {
                        theme8MainActivity.adapter.selectedId = ((Menu) theme8MainActivity.menuItems.get(0)).getManagedId();
                        theme8MainActivity.adapter.notifyDataSetChanged();
                    }
                }
                ListView listView = theme8MainActivity.listView;
                // Clicking position 0 with a freshly built row view runs the list's item click
                // handling for the first entry.
                listView.performItemClick(listView.getAdapter().getView(0, null, null), 0, theme8MainActivity.listView.getAdapter().getItemId(0));
                return;
            }
        }
    }
}
