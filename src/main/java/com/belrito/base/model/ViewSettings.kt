/*
 * Realm view settings with three flags that start false and a mode that defaults to DEFAULT.
 */
package com.belrito.base.model

import io.realm.RealmObject

open class ViewSettings() : RealmObject() {
    var isVisible: Boolean = false
    var isEnabled: Boolean = false
    var mode: String = "DEFAULT"
    var isDefault: Boolean = false
}
