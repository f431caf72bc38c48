package com.lorsato.common_service.service.exhibition

/**
 * Tracking data passed along with adding goods to the cart: where it was added from.
 */
data class TrackModel(val sourceType: String)
