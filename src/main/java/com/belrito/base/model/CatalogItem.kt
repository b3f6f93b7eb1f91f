/*
 * Realm-persisted catalog record whose identity is its primary key uniqueKey. Equals and hashCode
 * compare only that key, so two instances with the same key are equal even if every other field
 * differs. Most fields are nullable, so an unset value stays distinct from false or zero.
 * isMarked, isAvailable, isFlagged, isPromoted, isVerified and version have non-null defaults
 * instead.
 */
package com.belrito.base.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs the class to be open and to have a no-arg constructor so it can build its managed
 * proxy subclass.
 */
open class CatalogItem() : RealmObject() {
    var isVisible: Boolean? = null
    var label: String? = null
    var isFeatured: Boolean? = null
    var description: String? = null
    var subtitle: String? = null
    var isActive: Boolean? = null
    var isLocked: Boolean? = null
    var isHidden: Boolean? = null
    var isPinned: Boolean? = null
    var isArchived: Boolean? = null
    var parentItem: ToggleSettings? = null
    var isSelected: Boolean? = null
    var isDefault: Boolean? = null
    var sortOrder: Int? = null
    var isRequired: Boolean? = null
    var priority: Int? = null
    var title: String? = null
    var alias: String? = null
    var isReadOnly: Boolean? = null
    var firstChildren: RealmList<SettingsRecord>? = null
    var secondChildren: RealmList<ProductAttributes>? = null
    var owner: BooleanSetting? = null
    var mediaRef: PaymentConfig? = null
    var isMarked: Boolean = false
    var isEnabled: Boolean? = null
    var isExpanded: Boolean? = null
    /**
     * Realm keeps this key unique across stored CatalogItem rows; being nullable, at most one row
     * can hold a null key.
     */
    @PrimaryKey
    var uniqueKey: String? = null
    var isSynced: Boolean? = null
    var isPublished: Boolean? = null
    /**
     * New items count as available until this is cleared.
     */
    var isAvailable: Boolean = true
    var config: PageSetting? = null
    var address: ContactInfo? = null
    var isFlagged: Boolean = false
    var tags: RealmList<String>? = null
    var name: String? = null
    var isPromoted: Boolean = false
    var detail: ClearCache? = null
    var isVerified: Boolean = false
    var category: ItemCollection? = null
    var images: RealmList<CategoryRef>? = null
    var slug: String? = null
    var variants: RealmList<NameAlias>? = null
    var url: String? = null
    var isOnSale: Boolean? = null
    var isNew: Boolean? = null
    var sku: String? = null
    var barcode: String? = null
    var createdAt: Long? = null
    var isTaxable: Boolean? = null
    var isShippable: Boolean? = null
    var vendor: String? = null
    var brand: String? = null
    var stock: Int? = null
    var isDigital: Boolean? = null
    var version: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A managed Realm proxy has a different runtime class from a plain CatalogItem, so a
        // managed object and an unmanaged copy with the same key compare unequal here.
        if (other == null || javaClass != other.javaClass) return false
        val item = other as CatalogItem
        // Two items whose uniqueKey is null are equal.
        return uniqueKey == item.uniqueKey
    }

    /**
     * A null key hashes to 0, which stays consistent with equals treating null keys as equal.
     */
    override fun hashCode(): Int = uniqueKey?.hashCode() ?: 0
}
