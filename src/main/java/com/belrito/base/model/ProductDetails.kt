/*
 * A Realm-persisted product record keyed by productKey. It holds display text, an ItemGroup image,
 * many nullable Boolean flags and descriptive strings. Only position, reserved, selected and ready
 * have non-null defaults, and position defaults to 3. Two more flags, storeNameEnabled and
 * attributeEnabled, sit outside the constructor and are read through their own getters.
 */
package com.belrito.base.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProductDetails constructor(
    @JvmField
    var title: String? = null,
    @JvmField
    var image: ItemGroup? = null,
    @JvmField
    var label: String? = null,
    @JvmField
    var description: String? = null,

    @PrimaryKey
    @JvmField
    var productKey: String? = null,
    @JvmField
    var locked: Boolean? = null,
    @JvmField
    var enabled: Boolean? = null,
    @JvmField
    var visible: Boolean? = null,
    @JvmField
    var taxable: Boolean? = null,
    @JvmField
    var weight: String? = null,
    @JvmField
    var brand: String? = null,
    @JvmField
    var sku: String? = null,
    @JvmField
    var vendor: String? = null,
    @JvmField
    var warranty: String? = null,
    @JvmField
    var tags: String? = null,
    @JvmField
    var model: String? = null,
    @JvmField
    var featured: Boolean? = null,
    @JvmField
    var featuredOnHome: Boolean? = null,
    @JvmField
    var supplier: String? = null,

    @JvmField
    var active: Boolean? = null,
    @JvmField
    var shippingClass: String? = null,
    @JvmField
    var available: Boolean? = null,
    @JvmField
    var code: String? = null,
    @JvmField
    var unit: String? = null,

    @JvmField
    var category: String? = null,
    @JvmField
    var position: Int = 3,
    @JvmField
    var taggedWith: String? = null,
    @JvmField
    var barcode: String? = null,

    @JvmField
    var hidden: Boolean? = null,
    @JvmField
    var fulfilled: Boolean? = null,
    @JvmField
    var reserved: Boolean = false,
    @JvmField
    var published: Boolean? = null,
    @JvmField
    var color: String? = null,
    @JvmField
    var size: String? = null,
    @JvmField
    var material: String? = null,
    @JvmField
    var finish: String? = null,
    @JvmField
    var archived: Boolean? = null,
    @JvmField
    var pinned: Boolean? = null,
    @JvmField
    var selected: Boolean = false,
    @JvmField
    var handle: String? = null,
    @JvmField
    var sold: Boolean? = null,
    @JvmField
    var ready: Boolean = false
) : RealmObject() {


    // whether basket lines show the product's vendor and its store attribute (both off unless configured)
    @JvmField
    var storeNameEnabled: Boolean? = null

    @JvmField
    var attributeEnabled: Boolean? = null

    // Both getters return the stored Boolean? as it is, so callers must handle null as well as
    // false.
    fun isStoreNameEnabled(): Boolean? = storeNameEnabled

    fun isAttributeEnabled(): Boolean? = attributeEnabled
}
