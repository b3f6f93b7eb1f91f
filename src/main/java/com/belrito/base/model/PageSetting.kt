/*
 * Realm object holding an enabled flag, a style holder and a list of switch items.
 */
package com.belrito.base.model

import io.realm.RealmList
import io.realm.RealmObject

open class PageSetting() : RealmObject() {
    var enabled: Boolean = false
    var style: FlagHolder? = null
    var items: RealmList<SwitchSetting>? = null
}
