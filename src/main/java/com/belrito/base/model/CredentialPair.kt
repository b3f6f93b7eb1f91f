/*
 * Realm-persisted pair of a key string and a secret string.
 */
package com.belrito.base.model

import io.realm.RealmObject

open class CredentialPair : RealmObject() {

    var key: String? = null
    var secret: String? = null
}
