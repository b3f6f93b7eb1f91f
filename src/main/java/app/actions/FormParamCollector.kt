/*
 * Builds form parameters as key=value strings, URL-encoding only the value as UTF-8.
 */
package app.actions

import java.net.URLEncoder
import java.util.Locale

class FormParamCollector(val params: ArrayList<String>) {
    fun a(key: String, value: String) {
        params.add(String.format(Locale.US, "%s=%s", key, URLEncoder.encode(value, "UTF-8")))
    }
}
