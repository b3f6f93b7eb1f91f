package com.belrito.base.model

import io.realm.RealmObject

/**
 * Holds two optional ContentBlock links; either may be null when unset.
 */
open class SectionBlock() : RealmObject() {
    var label: String? = null
    var first: ContentBlock? = null
    var second: ContentBlock? = null

    /** The block's type (the proxy's "type" column): METAFIELD for a tab whose content names a product metafield. */
    fun getType(): String? = label

    /** The product metafield that the block's content names (namespace and key). */
    fun getMetafieldInfo(): ContentBlock? = second
}
