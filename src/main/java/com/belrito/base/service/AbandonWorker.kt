/*
 * Background WorkManager job that looks up a product in the local database and, if one is found
 * and the application's abandon-cart push setting is on, posts a notification with that product's
 * title, note and sku. Tapping it opens ScanActivity with an abandonCart extra set to true.
 */
package com.belrito.base.service

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belrito.BelritoApplication
import com.belrito.base.activity.ScanActivity
import com.belrito.base.util.NotificationHelper
import com.belrito.base.util.RealmQueries

class AbandonWorker(var context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val product = RealmQueries.queryAbandonCartProduct()
        if (product != null) {
            val title = product.title
            val note = product.note
            val sku = product.sku
            // The lookup runs even when the setting is off; only the notification is skipped.
            if (BelritoApplication.instance.abandonCartPushEnabled) {
                val intent = Intent(context, ScanActivity::class.java);
                intent.putExtra("abandonCart", true)
                val notificationHelper = NotificationHelper(context)
                notificationHelper.showNotification(title, note, intent, sku)
            }

        }

        return Result.failure();
    }

}
