/*
 * Realm-persisted category reference identified by its primary key. Equals and hashCode use only
 * key, and two refs with null keys count as equal.
 */
package com.belrito.base.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CategoryRef() : RealmObject() {
    @PrimaryKey
    var key: String? = null
    var displayName: String? = null
    var code: String? = null
    var color: String? = null
    var isActive: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val ref = other as CategoryRef
        return if (key != null) key == ref.key else ref.key == null
    }

    override fun hashCode(): Int {
        // A null key gives 0, matching equals.
        return if (key != null) key.hashCode() else 0
    }
}
