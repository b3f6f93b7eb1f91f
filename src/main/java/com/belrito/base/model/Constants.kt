package com.belrito.base.model

object Constants {
    /**
     * Mutable and nullable despite the name; starts as empty string, and callers may overwrite it.
     */
    @JvmField
    var DEFAULT_TEXT: String? = ""

    // --- address ---

    /** The country last picked in the shipping form. */
    @JvmField
    var selectedCountryCode: String? = null
}
