package com.example.liveearthmap.interfaces

import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * Receives a device location fix from LocationClass.
 */
interface LocationInterface {
    fun getNewLatLng(latLng: LatLng)
}
