/*
 * Realm-persisted option group keyed by key, holding display text and two related lists. Its
 * status string decides whether the group counts as optional or disabled.
 */
package com.belrito.base.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OptionGroup() : RealmObject() {
    @PrimaryKey
    var key: String? = null
    var title: String? = null
    var hint: String? = null
    var choices: RealmList<Policy>? = null
    var required: Boolean? = null
    var status: String? = null
    var label: String? = null
    var subtitle: String? = null
    var optionDescription: String? = null
    var values: RealmList<StoreLanguage>? = null
    var placeholder: String? = null
    var footer: String? = null

    /**
     * Matches exactly and case-sensitively, so a status such as REQUIRED gives false, and so does
     * a null status.
     */
    fun isOptionalOrDisabled(): Boolean {
        return "OPTIONAL" == status || "DISABLED" == status
    }
}
