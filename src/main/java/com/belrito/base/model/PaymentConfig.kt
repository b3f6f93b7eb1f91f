/*
 * Stores a payment option as a Realm object whose extra settings live in a list of key/value
 * entries; the getters read numeric settings out of that list by key through findValue.
 */
package com.belrito.base.model

import android.text.TextUtils
import io.realm.RealmList
import io.realm.RealmObject

open class PaymentConfig : RealmObject() {

    var code: String? = null
    var description: String? = null
    var label: String? = null
    var entries: RealmList<ItemProperty>? = null
    var enabled: Boolean? = null

    // Returns the value of the last entry with the given key, or "" when none matches
    open fun findValue(key: String): String? {
        var value = ""
        if (entries != null) {
            for (item in entries!!) {
                if (key == item.key) {
                    value = item.value
                }
            }
        }
        return value
    }

    fun getMinOrder(): Double? {
        if (entries != null && !TextUtils.isEmpty(findValue("minOrder"))) {
            return findValue("minOrder")?.toDouble()
        } else {
            return null
        }
    }

    fun getInstalment(): Int? {
        if (entries != null && !TextUtils.isEmpty(findValue("instalment"))) {
            // Parses as a double, then truncates toward zero, so "3.0" gives 3 and "2.9" gives 2.
            return findValue("instalment")?.toDouble()?.toInt()
        } else {
            return null
        }
    }
}
