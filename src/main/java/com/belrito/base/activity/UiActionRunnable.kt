/*
 * Runs one of five UI actions on a target cast by action code. It can update the basket, refresh a
 * place list, warn about unfilled shipping fields, run a nested Runnable, or refresh Theme8
 * content.
 */
package com.belrito.base.activity

import app.listeners.PlaceArrayAdapter
import com.belrito.base.fragment.CommonShippingFragment
import com.belrito.base.util.AlertDialogBuilder
import com.belrito.theme8.activity.Theme8MainActivity
import res.StringRes
import java.util.Locale

class UiActionRunnable(val target: Any?, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val activity = target as CommonBasketActivity
                // The basket is updated first, then refreshed.
                activity.updateBasket()
                activity.refreshBasket()
            }
            1 -> (target as PlaceArrayAdapter).notifyDataSetChanged()
            2 -> {
                val fragment = target as CommonShippingFragment
                // The OK label is uppercased with the device locale, and
                // MainActionRunnable(fragment, 2) is passed along with it.
                AlertDialogBuilder(fragment.baseActivity()).showMessage(
                        fragment.resources.getString(StringRes.application_alert_message_please_fill),
                        fragment.getString(StringRes.button_title_ok).uppercase(Locale.getDefault()), MainActionRunnable(fragment, 2), false)
            }
            // With a null target this action does nothing, because of the safe call.
            3 -> (target as Runnable?)?.run()
            else -> (target as Theme8MainActivity).refreshContent()
        }
    }
}
