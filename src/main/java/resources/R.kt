// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package resources

/**
 * Named R, so inside package resources the app's R is written in full.
 */
object R {
    object string {
        @JvmField val button_title_ok = com.belrito.R.string.button_title_ok
        @JvmField val quick_action_alert_message_whatsapp_not_installed_message = com.belrito.R.string.quick_action_alert_message_whatsapp_not_installed_message
    }
}
