/*
 * Reads the place's name and coordinates from the starting intent into the inherited latitude and
 * longitude. Both the first camera move and sharing then use those values. The buttons call the
 * shared map helpers, and turning traffic off returns to SATELLITE_STREETS.
 */
package com.example.liveearthmap.ui.activities

import android.os.Bundle
import com.example.liveearthmap.R
import com.example.liveearthmap.databinding.ActivitySatelliteViewBinding
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style

/**
 * Shows one place, from the extras place, place_lat and place_lon, on the satellite map, with
 * traffic, a screenshot and sharing.
 */
class SatelliteView : MapScreenActivity() {
    private lateinit var binding: ActivitySatelliteViewBinding
    private var place: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySatelliteViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        place = intent.getStringExtra("place")
        // A missing coordinate extra defaults to 0.0, so the camera then moves to latitude or
        // longitude zero.
        latitude = intent.getDoubleExtra("place_lat", 0.0)
        longitude = intent.getDoubleExtra("place_lon", 0.0)
        binding.titlee.text = place

        // The camera moves only after the style has loaded. It animates to zoom 15 over 3000 ms,
        // as set in showPosition.
        initMap(binding.mapSat, savedInstanceState, Style.SATELLITE_STREETS) { showPosition(LatLng(latitude, longitude)) }
        // The button starts on the low-traffic icon, which matches isTrafficMode starting as
        // false.
        binding.trafficBtn.setImageResource(R.drawable.ic_low_traffic)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.backSat.setOnClickListener { finish() }
        binding.trafficBtn.setOnClickListener { switchTraffic(binding.trafficBtn, Style.SATELLITE_STREETS) }
        binding.screenshot.setOnClickListener { takeScreenshot(binding.screenshotimgNew) }
        binding.shareBtn.setOnClickListener { shareLocation(place) }
    }
}
