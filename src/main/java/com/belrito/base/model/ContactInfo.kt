/*
 * Holds a person's email, first and last name, phone and nickname as a Realm-persisted object.
 */
package com.belrito.base.model

import io.realm.RealmObject

open class ContactInfo : RealmObject() {

    open var email: String? = null
    open var firstName: String? = null
    open var lastName: String? = null
    open var phone: String? = null
    open var nickname: String? = null
}
