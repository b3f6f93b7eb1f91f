/*
 * Background WorkManager job that shows a one-time welcome notification for a product found in the
 * local database, then reports its delivery to whichever analytics integrations are enabled. A
 * boolean preference marks the welcome push as sent, and a generated id stored beside it ties the
 * later events to this push. Both preferences are written before any reporting, and each reporting
 * branch reads the id back from preferences.
 */
package com.belrito.base.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.belrito.BelritoApplication
import com.belrito.base.activity.ActivityUtils
import com.belrito.base.activity.ScanActivity
import com.belrito.base.model.Integration
import com.belrito.base.util.Analytics
import com.belrito.base.util.AnalyticsTracker
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.NotificationHelper
import com.belrito.base.util.RealmQueries
import java.util.Objects
import com.belrito.base.util.EventTracker

class WelcomePushWorker(var context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val product = RealmQueries.queryWelcomePushProduct()
        // The welcomePush preference turns every later run into a no-op once a notification has
        // gone out, as long as app data is kept.
        if (product != null && !BelritoApplication.instance.sharedPreferences.getBoolean("welcomePush", false)) {
            val title = product.title
            val note = product.note
            val sku = product.sku
            val intent = Intent(context, ScanActivity::class.java);
            intent.putExtra("welcomePush", true)
            val notificationHelper = NotificationHelper(context)
            notificationHelper.showNotification(title, note, intent, sku)
            // commit writes synchronously, so the flag and id are stored before the reads below;
            // the two keys go in separate commits, not one edit.
            BelritoApplication.instance.sharedPreferences.edit().putBoolean("welcomePush", true).commit()
            // The id is the unique id followed directly by the current epoch milliseconds, e.g.
            // "abc" and 123 give "abc123".
            BelritoApplication.instance.sharedPreferences.edit().putString("welcomePushId", CommonFunctions.generateUniqueId() + System.currentTimeMillis()).commit()

            Objects.requireNonNull(Analytics.getInstance())
            if (Integration.isKlaviyoEnabled()) {
                androidx.recyclerview.widget.a_2.b(
                    "Welcome Push Notification Sent",
                    androidx.renderscript.a_2.a(),
                    "https://a.klaviyo.com/client/events/?company_id="
                )
            }

            if (androidx.room.a_2.c()) {
                // Base attributes for the event tracker; pushId is added only when the stored id
                // is non-empty.
                val extras = hashMapOf<String, String>(
                    "action" to "delivered",
                    "type" to "welcome",
                )
                val pushId =
                    BelritoApplication.instance.sharedPreferences.getString("welcomePushId", "")
                if (!TextUtils.isEmpty(pushId)) {
                    // TextUtils.isEmpty returns true for null, so this branch only runs with a
                    // non-null id.
                    extras["pushId"] = pushId!!
                }
                EventTracker.getInstance().logEvent(
                    "shopneyPush",
                    extras
                )
            }

            val tracker = AnalyticsTracker.getInstance()
            Objects.requireNonNull(tracker)
            // Both checks are needed: the tokens map may be null even with the integration on, and
            // the event is then skipped.
            if (Integration.isAdjustEnabled() && tracker.adjustTokens != null) {
                // The token is looked up under the opened-event key, while the action and type
                // parameters mark it as a delivered welcome push.
                val event = AdjustEvent(tracker.adjustTokens!!["push_notification_opened"])
                event.addCallbackParameter("action", "delivered")
                event.addPartnerParameter("action", "delivered")
                event.addCallbackParameter("type", "welcome")
                event.addPartnerParameter("type", "welcome")
                val pushId =
                    BelritoApplication.instance.sharedPreferences.getString("welcomePushId", "")
                if (!TextUtils.isEmpty(pushId)) {
                    event.addCallbackParameter("pushId", pushId)
                    event.addPartnerParameter("pushId", pushId)
                }
                Adjust.trackEvent(event)
            }

            // Same type and pushId attributes again, sent through a builder that is given the
            // application context when built.
            if (ActivityUtils.isIntegrationEnabled()) {
                val builder = androidx.constraintlayout.core.parser.a_2.b(
                    "push_notification_delivered",
                    "push_notification_delivered",
                    "source",
                    "shopneyPush"
                )
                builder.setCustomAttribute("type", "welcome")

                val pushId =
                    BelritoApplication.instance.sharedPreferences.getString("welcomePushId", "")
                if (!TextUtils.isEmpty(pushId)) {
                    builder.setCustomAttribute("pushId", pushId)
                }
                builder.build(BelritoApplication.instance.applicationContext)
            }
        }

        return Result.failure();
    }

}
