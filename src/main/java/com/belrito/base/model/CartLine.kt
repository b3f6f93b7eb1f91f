/*
 * Serializable cart line holding a name, a quantity and optional product and variant references.
 */
package com.belrito.base.model

import java.io.Serializable

class CartLine : Serializable {
    var name: String? = null
    var quantity: Int? = null
    var product: SelectionHolder? = null
    var variant: ShowcaseItem? = null
}
