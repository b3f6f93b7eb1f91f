package com.belrito.base.model

/** One address suggestion row (place id, bold primary text, secondary text); the same shape as PlaceDataModel. */
typealias PlaceData = PlaceDataModel
