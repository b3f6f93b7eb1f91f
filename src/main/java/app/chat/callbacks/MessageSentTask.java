/*
 * Runs one of two actions chosen by mode. Mode 0 is posted by SendMessageCallback once a chat
 * message is sent. It hides the loading view, looks up the product by the screen's productId,
 * records analytics, sends an in-app event through KlaviyoApi when that integration is enabled,
 * and shows a confirmation alert. For the source "account_delation" the alert shows the deletion
 * text and its OK button goes back through BackPressTask. Otherwise it shows the sent-message text
 * and OK runs ActivityActionRunnable mode 1. Any other mode restores the shipping form's continue
 * button and hides the checkout progress layout.
 */
package app.chat.callbacks;

import android.content.Context;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.CommonCheckoutActivity;
import com.belrito.base.activity.ActivityActionRunnable;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Item;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.AnalyticsTracker;
import com.belrito.base.util.DialogClickListener;
import com.belrito.base.util.DialogOkListener;
import com.belrito.base.util.BelritoAlertDialogBuilder;
import com.belrito.base.util.RealmQueries;

import app.payload.BasePayload;
import app.payload.KlaviyoApi;
import app.payload.ProfileIdentity;

import java.util.Objects;

import res.DrawableRes;
import res.StringRes;

public final class MessageSentTask implements Runnable {
    public final int mode;
    public final Object target;

    public MessageSentTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                MessageScreenActivity activity = (MessageScreenActivity) this.target;
                activity.loadingView.setVisibility(8);
                String source = activity.source;
                // The lookup uses the default Realm on the calling thread; item is null when no
                // product matches productId, and the tracking calls receive it as is.
                Item item = RealmQueries.findItem(io.realm.Realm.getDefaultInstance(), activity.productId);
                Objects.requireNonNull(Analytics.getInstance());
                AnalyticsTracker.getInstance().trackChatMessage(source, item);
                AnalyticsTracker.getInstance().trackChatMessage(source, item);
                if (source != null) {
                    source.equals("productDetail");
                }
                if (item != null && item.getSafeId() != null) {
                    item.getSafeId();
                }
                if (Integration.isKlaviyoAppEnabled()) {
                    // The event has a fixed name and is built from a new BasePayload and a new
                    // ProfileIdentity, each serialized with KlaviyoApi.toJson.
                    KlaviyoApi.postEvent("https://a.klaviyo.com/client/events/?company_id=", KlaviyoApi.buildEvent("In-App New Message Sent", KlaviyoApi.toJson(new BasePayload()), KlaviyoApi.wrapProfile(KlaviyoApi.toJson(new ProfileIdentity()))));
                }
                // The constant is on the left, so a null source does not throw and gets the normal
                // sent alert.
                if ("account_delation".equals(activity.source)) {
                    Context context = activity.getContext();
                    AlertDialogBuilder deletionAlert = new AlertDialogBuilder(context);
                    BackPressTask backPressTask = new BackPressTask(activity);
                    // When the activity has no context, no alert is shown and the screen stays
                    // open.
                    if (context != null) {
                        // The texts come from the application's resources, not the activity; the
                        // sent-message icon is reused for the deletion alert.
                        deletionAlert.dialog = new BelritoAlertDialogBuilder(context, BelritoApplication.instance.getResources().getString(StringRes.chat_alert_title_account_deletion).toUpperCase(), BelritoApplication.instance.getResources().getString(StringRes.chat_alert_message_account_deletion), null, null, DrawableRes.sent_message_icon, -1);
                        deletionAlert.dialog.show();
                        AlertDialogBuilder.styleDialog(deletionAlert.dialog, deletionAlert.context);
                        // The OK label, style and listener are set only when the dialog has a
                        // positive button; hiding the negative button leaves OK as the only button
                        // shown.
                        if (deletionAlert.dialog.getPositiveButton() != null) {
                            deletionAlert.dialog.getPositiveButton().setText(BelritoApplication.instance.getResources().getString(StringRes.button_title_ok).toUpperCase());
                            AlertDialogBuilder.styleButton(deletionAlert.context, deletionAlert.dialog.getPositiveButton());
                            deletionAlert.dialog.getPositiveButton().setOnClickListener(new DialogClickListener(deletionAlert, backPressTask));
                            deletionAlert.dialog.getPositiveButton().setVisibility(0);
                            if (deletionAlert.dialog.getNegativeButton() != null) {
                                deletionAlert.dialog.getNegativeButton().setVisibility(8);
                            }
                        }
                    }
                } else {
                    // Unlike the deletion branch, this path uses the activity itself as context
                    // and does not check whether the positive button exists.
                    AlertDialogBuilder sentAlert = new AlertDialogBuilder(activity);
                    ActivityActionRunnable closeAction = new ActivityActionRunnable(activity, 1);
                    sentAlert.dialog = new BelritoAlertDialogBuilder(activity, BelritoApplication.instance.getResources().getString(StringRes.chat_alert_title_sent_message).toUpperCase(), BelritoApplication.instance.getResources().getString(StringRes.chat_alert_message_sended), null, null, DrawableRes.sent_message_icon, -1);
                    sentAlert.dialog.show();
                    AlertDialogBuilder.styleDialog(sentAlert.dialog, sentAlert.context);
                    sentAlert.dialog.getPositiveButton().setText(BelritoApplication.instance.getResources().getString(StringRes.button_title_ok).toUpperCase());
                    AlertDialogBuilder.styleButton(sentAlert.context, sentAlert.dialog.getPositiveButton());
                    // DialogOkListener gets the builder and closeAction, so pressing OK runs
                    // ActivityActionRunnable mode 1 on this activity.
                    sentAlert.dialog.getPositiveButton().setOnClickListener(new DialogOkListener(sentAlert, closeAction));
                    sentAlert.dialog.getPositiveButton().setVisibility(0);
                    return;
                }
                return;
            default:
                CommonShippingFragment shippingFragment = (CommonShippingFragment) this.target;
                // The cast below requires the fragment to be hosted by CommonCheckoutActivity;
                // otherwise it throws ClassCastException.
                shippingFragment.continueButton.setEnabled(true);
                ((CommonCheckoutActivity) shippingFragment.getActivity()).progressLayout.setVisibility(8);
                return;
        }
    }
}
