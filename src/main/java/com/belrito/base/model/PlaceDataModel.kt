/*
 * A plain holder for a place's optional id and its primary and secondary lines of text.
 */
package com.belrito.base.model

data class PlaceDataModel(
    var placeId: String?,
    var primaryText: String,
    var secondaryText: String
)
