/*
 * A Realm-persisted content block keyed by its primary key. It holds a name, a list of simple
 * values, a list of showcase entries, published and selected flags, a layout and a footer. The
 * setters only assign fields. isTabScrollable works out the tab behaviour from the layout text,
 * and a null layout means fixed tabs.
 */
package com.belrito.base.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * key is the Realm primary key, so each stored block needs its own key.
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
    fun getKey(): String? = key

    fun setKey(key: String?) {
        this.key = key
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setItems(items: RealmList<SimpleValue>?) {
        this.items = items
    }

    fun setEntries(entries: RealmList<ShowcaseItem>?) {
        this.entries = entries
    }

    fun setPublished(published: Boolean) {
        this.published = published
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun setLayout(layout: String?) {
        this.layout = layout
    }

    fun setFooter(footer: String?) {
        this.footer = footer
    }

    // --- checkout ---

    /** A group showcase's tabs scroll when its layout says so (a layout naming SCROLL); else they are fixed. */
    fun isTabScrollable(): Boolean = layout?.contains("SCROLL", ignoreCase = true) == true
}
