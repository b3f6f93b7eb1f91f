/*
 * Realm object pairing a name with an alternative name, both optional.
 */
package com.belrito.base.model

import io.realm.RealmObject

open class NameAlias() : RealmObject() {
    var altName: String? = null
    var name: String? = null
}
