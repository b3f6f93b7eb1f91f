package com.belrito.base.model

import io.realm.RealmObject

/**
 * Holds two optional ContentBlock links; either may be null when unset.
 */
open class SectionBlock() : RealmObject() {
    var label: String? = null
    var first: ContentBlock? = null
    var second: ContentBlock? = null
}
