/*
 * Callback for signalling that amenities are not available.
 */
package com.ixrotor.main.amenities

interface AmenitiesUnavailableListener {

    fun onAmenitiesNotAvailable()
}
