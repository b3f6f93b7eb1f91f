/*
 * Realm object linking an optional parent to an optional list of children.
 */
package com.belrito.base.model

import io.realm.RealmList
import io.realm.RealmObject

open class ItemGroup() : RealmObject() {
    var parent: ViewSettings? = null
    var children: RealmList<SectionBlock>? = null
}
