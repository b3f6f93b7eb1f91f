// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package res

/**
 * The object is named R, like the generated class, so inside it a plain R means this object. That
 * is why each value is read through the full name com.belrito.R. A Java file that imports res.R
 * sees these nested objects in place of the generated ones.
 */
object R {
    object color {
        @JvmField val base_divider = com.belrito.R.color.base_divider
        @JvmField val color_34 = com.belrito.R.color.color_34
        @JvmField val color_59 = com.belrito.R.color.color_59
    }
    object drawable {
        @JvmField val selected = com.belrito.R.drawable.selected
        @JvmField val warning_icon = com.belrito.R.drawable.warning_icon
    }
    object string {
        @JvmField val alert_title_warning = com.belrito.R.string.alert_title_warning
        @JvmField val ann_error_has_occured = com.belrito.R.string.ann_error_has_occured
        @JvmField val application_alert_button_title_try_again = com.belrito.R.string.application_alert_button_title_try_again
        @JvmField val button_title_cancel = com.belrito.R.string.button_title_cancel
        @JvmField val button_title_ok = com.belrito.R.string.button_title_ok
        @JvmField val checkout_alert_message_address_delete = com.belrito.R.string.checkout_alert_message_address_delete
        @JvmField val checkout_alert_message_adress_last_name_error = com.belrito.R.string.checkout_alert_message_adress_last_name_error
        @JvmField val checkout_alert_title_address_delete = com.belrito.R.string.checkout_alert_title_address_delete
        @JvmField val no_connection_500_pop_up = com.belrito.R.string.no_connection_500_pop_up
        @JvmField val no_connection_shop_web = com.belrito.R.string.no_connection_shop_web
        @JvmField val preview_button_title_tap_to_share = com.belrito.R.string.preview_button_title_tap_to_share
    }
}
