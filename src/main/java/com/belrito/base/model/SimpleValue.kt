/*
 * A Realm-persisted wrapper around one nullable string, used for the items list in ContentBlock2.
 */
package com.belrito.base.model

import io.realm.RealmObject

open class SimpleValue constructor(
    @JvmField
    var value: String? = null
) : RealmObject() {
    fun setValue(value: String?) {
        this.value = value
    }
}
