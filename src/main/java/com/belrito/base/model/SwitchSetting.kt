/*
 * A Realm-persisted switch setting with an enabled flag that defaults to false, plus a value and a
 * name.
 */
package com.belrito.base.model

import io.realm.RealmObject

open class SwitchSetting constructor(
    @JvmField
    var enabled: Boolean = false,
    @JvmField
    var value: String? = null,
    @JvmField
    var name: String? = null
) : RealmObject() {

}
