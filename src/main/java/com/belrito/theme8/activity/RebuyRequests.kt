package com.belrito.theme8.activity

/** The Volley tag of the product screen's Rebuy recommendation requests (a new request cancels older ones). */
object RebuyRequests {
    /**
     * Adding and cancelling must use this same value, or older requests survive.
     */
    const val requestTag = "rebuy_recommendations"
}
