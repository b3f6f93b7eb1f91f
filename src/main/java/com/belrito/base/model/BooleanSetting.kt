/*
 * A Realm-persisted on/off setting that holds a nullable visibility, title and default value.
 */
package com.belrito.base.model

import io.realm.RealmObject

open class BooleanSetting constructor(
    @JvmField
    var visible: Boolean? = null,
    @JvmField
    var title: String? = null,
    @JvmField
    var defaultValue: Boolean? = null
) : RealmObject() {

}
