/*
 * Realm record keyed by rank, which defaults to 1, so each saved entry needs its own rank.
 */
package com.belrito.base.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CounterEntry() : RealmObject() {
    @PrimaryKey
    var rank: Int = 1
    var label: String? = null
    var timestamp: Long? = null
    var extra: String? = null
}
