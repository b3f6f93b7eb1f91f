/*
 * Builds an Intent that opens ScanActivity from an incoming notification Intent, copying its
 * extras into a new bundle and renaming some of them. The result is held in the intent field.
 * getTitle and getMessage read from that new Intent, not from the incoming one.
 */
package com.belrito.base.model

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.belrito.BelritoApplication
import com.belrito.base.activity.ScanActivity

class NotificationIntentBuilder(intent: Intent) {
    @JvmField
    var intent: Intent

    fun getTitle(): String? {
        return intent.getStringExtra("title")
    }

    fun getMessage(): String? {
        return intent.getStringExtra("message")
    }

    /**
     * Inside init, a bare intent means the constructor parameter, which is the incoming Intent;
     * this.intent is the new one.
     */
    init {
        this.intent = Intent(BelritoApplication.instance.applicationContext, ScanActivity::class.java)

        val bundle = Bundle()
        bundle.putString("title", intent.getStringExtra("title"))
        bundle.putString("message", intent.getStringExtra("message"))
        // When the incoming notificationId is missing or empty, the current time in milliseconds
        // is used as the id.
        bundle.putString(
                "notificationId",
                if (!TextUtils.isEmpty(intent.getStringExtra("notificationId"))) {
                    intent.getStringExtra("notificationId")
                } else {
                    System.currentTimeMillis().toString()
                }
        )
        bundle.putString("imageUrl", intent.getStringExtra("imageUrl"))
        bundle.putString("notifierType", intent.getStringExtra("notifierType"))
        bundle.putString("shopifyProductId", intent.getStringExtra("shopifyProductUniqueId"))
        bundle.putString("shopifyVariantId", intent.getStringExtra("shopifyVariantUniqueId"))
        bundle.putString("categoryId", intent.getStringExtra("shopifyCategoryUniqueId"))
        bundle.putString("groupId", intent.getStringExtra("groupId"))
        bundle.putString("silent", intent.getStringExtra("silent"))
        bundle.putString("launchUrl", intent.getStringExtra("webUrl"))

        this.intent.putExtras(bundle)
        // The activity starts in a new task, and any existing task is cleared first.
        this.intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }
}
