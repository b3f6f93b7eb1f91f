package com.belrito.base.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Keyed by key, so saving one with an existing key replaces that record.
 */
open class ContentBlock2 constructor(
    @PrimaryKey
    @JvmField
    var key: String? = null,
    @JvmField
    var name: String? = null,
    @JvmField
    var items: RealmList<SimpleValue>? = null,
    @JvmField
    var entries: RealmList<ShowcaseItem>? = null,
    @JvmField
    var published: Boolean = false,
    @JvmField
    var selected: Boolean = false,
    @JvmField
    var layout: String? = null,
    @JvmField
    var footer: String? = null
) : RealmObject() {
}
