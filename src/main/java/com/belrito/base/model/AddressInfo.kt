package com.belrito.base.model

import java.io.Serializable

/**
 * Serializable so an instance can travel in an Intent or Bundle.
 */
class AddressInfo : Serializable {
    var address: String? = null
    var state: String? = null
    var city: String? = null
    var zipCode: String? = null
    var country: String? = null
    /** A country of the shop's localization: the currency it is sold to in. */
    var currency: String? = null
}
