package com.belrito.base.model

import io.realm.RealmObject

/**
 * Six nullable text slots with no primary key; any slot may be null.
 */
open class ContentBlock() : RealmObject() {
    var firstLine: String? = null
    var secondLine: String? = null
    var thirdLine: String? = null
    var fourthLine: String? = null
    var fifthLine: String? = null
    var sixthLine: String? = null

    /** The slots are the proxy's columns id, name, namespace, key, type and source (see io.realm.b3_2). */
    fun getNamespace(): String? = thirdLine

    fun getKey(): String? = fourthLine
}
