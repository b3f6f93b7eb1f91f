/*
 * A Realm-persisted product attribute set with a title, type, vendor, status (DISABLE by default),
 * sku and note. It also has two ItemProperty lists, options and attributes. Lookups scan a list
 * for properties whose key matches.
 */
package com.belrito.base.model

import io.realm.RealmList
import io.realm.RealmObject

open class ProductAttributes constructor(
    @JvmField
    var title: String? = null,
    @JvmField
    var options: RealmList<ItemProperty>? = null,
    @JvmField
    var productType: String? = null,
    @JvmField
    var vendor: String? = null,
    @JvmField
    var status: String? = "DISABLE",
    @JvmField
    var sku: String? = null,
    @JvmField
    var note: String? = null,
    @JvmField
    var attributes: RealmList<ItemProperty>? = null
) : RealmObject() {

    /**
     * Returns the frequency option as a Double. It returns null when options is null or no option
     * is keyed frequency. If several options match, the last one wins, and a value that is not a
     * number throws.
     */
    fun getFrequency(): Double? {
        return if (options != null) {
            var frequency = ""
            if (this.options != null) {
                for (property in options!!) {
                    if ("frequency" == property.key) {
                        frequency = property.value!!
                    }
                }
            }
            if (frequency.isEmpty()) null else frequency.toDouble()
        } else {
            null
        }
    }

    /**
     * Returns the value of the last matching attribute, or an empty string, not null, when
     * attributes is null or no key matches.
     */
    open fun getAttributeValue(key: String): String? {
        var attributeValue = ""
        if (attributes != null) {
            for (property in attributes!!) {
                if (key == property.key) {
                    attributeValue = property.value!!
                }
            }
        }
        return attributeValue
    }

}
