/*
 * Realm-persisted product summary with title, subtitle, price, quantity and image URL for display.
 */
package com.belrito.base.model

import io.realm.RealmObject

open class ProductMetrics : RealmObject() {
    var title: String? = null
    var subtitle: String? = null
    var price: Double? = null
    var quantity: Int? = null
    var imageUrl: String? = null
}
