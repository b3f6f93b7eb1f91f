/*
 * Realm key-value entry whose equality and hash depend only on the primary key, so value and note
 * are ignored.
 */
package com.belrito.base.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Objects

open class TagEntry() : RealmObject() {
    @PrimaryKey
    var key: String? = null
    var value: String? = null
    var note: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val entry = other as TagEntry
        return key == entry.key
    }

    /**
     * Objects.hash wraps key in an array, so a null key hashes to 31, which still agrees with
     * equals.
     */
    override fun hashCode(): Int = Objects.hash(key)
}
