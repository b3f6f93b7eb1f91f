/*
 * A Realm-persisted attribute turns its stored text value into display text according to its type.
 * formatValue checks the type without regard to case. Date_time and date values go through
 * formatDate, which reads a UTC string and reformats it in the device's locale. Dimension values
 * are read as JSON that holds a value and a unit. Any other type comes back unchanged.
 */
package com.belrito.base.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.json.JSONObject

open class AttributeValue constructor(
    @JvmField
    var key: String? = null,
    @JvmField
    var type: String? = null,
    @JvmField
    var label: String? = null,
    @JvmField
    var unit: String? = null,
    @JvmField
    var value: String? = null
) : RealmObject() {

    /**
     * Empty or null input gives an empty string, and input that fails to parse is returned as it
     * is; a date-only string passed with withTime true is one such case.
     */
    fun formatDate(dateString: String?, withTime: Boolean): String? {
        if (dateString.isNullOrEmpty()) return ""

        var parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        if (withTime.not()) {
            parser = SimpleDateFormat("yyyy-MM-dd")
        }
        // The quoted Z in the pattern is literal text and sets no zone, so UTC has to be set here
        // for the time to be read as UTC.
        parser.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            val date = parser.parse(dateString!!)
            if (withTime) {
                return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date)
            }
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
        } catch (exc: ParseException) {
            dateString
        }
    }

    fun formatValue(): String? {
        var attr = this.value
        when {
            "date_time".equals(other = type, ignoreCase = true) -> {
                attr = this.formatDate(value, withTime = true)
            }
            "date".equals(other = type, ignoreCase = true) -> {
                attr = this.formatDate(value, withTime = false)
            }
            "dimension".equals(other = type, ignoreCase = true) -> {
                // This throws if the value is null, or if it is not JSON with value and unit
                // strings. For example, {"value":"12","unit":"cm"} becomes "12 cm".
                val valueJson = JSONObject(this.value!!)
                attr = "${valueJson.getString("value")} ${
                    valueJson.getString(
                        "unit"
                    )
                }"
            }
        }
        return attr
    }

    @JvmField
    var namespace: String? = null

    /** The row's own key (the Metafield table's primary key): the product's id with the namespace and key. */
    @PrimaryKey
    @JvmField
    var id: String? = null

    fun getNamespace(): String? = namespace

    fun getKey(): String? = key

    fun getValue(): String? = value
}
