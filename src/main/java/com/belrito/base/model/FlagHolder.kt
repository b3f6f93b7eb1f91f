/*
 * Realm object holding one boolean flag that stays false until set.
 */
package com.belrito.base.model

import io.realm.RealmObject

open class FlagHolder : RealmObject() {
    var isEnabled: Boolean = false
}
