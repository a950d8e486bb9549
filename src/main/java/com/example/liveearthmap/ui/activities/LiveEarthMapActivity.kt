package com.example.liveearthmap.ui.activities

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.speech.RecognizerIntent
import android.widget.Toast
import com.example.liveearthmap.R
import com.example.liveearthmap.ads.InterstitialAds
import com.example.liveearthmap.ads.RemoteKeys
import com.example.liveearthmap.databinding.ActivityLiveEarthMapBinding
import com.example.liveearthmap.interfaces.LocationInterface
import com.example.liveearthmap.utils.Constants
import com.example.liveearthmap.utils.LocationClass
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style

/**
 * The earth map at the current location, with four map styles, traffic, place search, speech
 * input, a screenshot and sharing of the shown place.
 */
class LiveEarthMapActivity : MapScreenActivity(), LocationInterface {
    private lateinit var binding: ActivityLiveEarthMapBinding
    private var locationClass: LocationClass? = null
    /** The style of the bottom bar; traffic shows on top of the choice and switches back to it. */
    private var mapStyle = Style.MAPBOX_STREETS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveEarthMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initMap(binding.map, savedInstanceState, mapStyle) { getCurrLoc() }
        showMapStyle(mapStyle)
        binding.trafficstatus.setImageResource(R.drawable.ic_low_traffic)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.back.setOnClickListener { onBackPressed() }
        binding.search.setOnClickListener { openSearch() }
        binding.searchEt.setOnClickListener { openSearch() }
        binding.speechInput.setOnClickListener { askSpeechInput("Say a place name") }
        binding.currLoc.setOnClickListener { getCurrLoc() }
        binding.traffic.setOnClickListener { switchTraffic(binding.trafficstatus, mapStyle) }
        binding.screenshot.setOnClickListener { takeScreenshot(binding.screenshotimg) }
        binding.share.setOnClickListener { shareLocation(binding.titlee.text) }

        val bar = binding.bottomBar
        bar.defaultt.setOnClickListener { changeMapStyle(Style.MAPBOX_STREETS) }
        bar.defaulttView.setOnClickListener { changeMapStyle(Style.MAPBOX_STREETS) }
        bar.night.setOnClickListener { changeMapStyle(Style.DARK) }
        bar.nightView.setOnClickListener { changeMapStyle(Style.DARK) }
        bar.sattelite.setOnClickListener { changeMapStyle(Style.SATELLITE_STREETS) }
        bar.satteliteView.setOnClickListener { changeMapStyle(Style.SATELLITE_STREETS) }
        bar.terrain.setOnClickListener { changeMapStyle(Style.OUTDOORS) }
        bar.terrainView.setOnClickListener { changeMapStyle(Style.OUTDOORS) }
    }

    /** A style from the bottom bar also ends the traffic mode. */
    private fun changeMapStyle(style: String) {
        mapStyle = style
        isTrafficMode = false
        binding.trafficstatus.setImageResource(R.drawable.ic_low_traffic)
        mapboxMap?.setStyle(style)
        showMapStyle(style)
    }

    /** The chosen style's button is shown fully, the others dimmed. */
    private fun showMapStyle(style: String) {
        val bar = binding.bottomBar
        bar.defaultt.alpha = if (style == Style.MAPBOX_STREETS) 1f else 0.5f
        bar.night.alpha = if (style == Style.DARK) 1f else 0.5f
        bar.sattelite.alpha = if (style == Style.SATELLITE_STREETS) 1f else 0.5f
        bar.terrain.alpha = if (style == Style.OUTDOORS) 1f else 0.5f
    }

    private fun getCurrLoc() {
        // Cached coordinates are reused when both are non-zero; otherwise a location request
        // starts and its fix arrives through getNewLatLng.
        if (LocationClass.latitude != 0.0 && LocationClass.longitude != 0.0) {
            showCurrentLocation(LatLng(LocationClass.latitude, LocationClass.longitude))
        } else {
            locationClass = LocationClass(this, this)
            locationClass!!.initPermission()
        }
    }

    override fun getNewLatLng(latLng: LatLng) {
        showCurrentLocation(latLng)
    }

    private fun showCurrentLocation(latLng: LatLng) {
        showPosition(latLng)
        // The lookup runs on its own thread; the title is set on the main one.
        Thread {
            val name = findPlaceName(latLng)
            runOnUiThread { if (name != null) binding.titlee.text = name }
        }.start()
    }

    /** The district of the place, else its town or first address line; null when unknown. */
    private fun findPlaceName(latLng: LatLng): String? {
        if (Geocoder.isPresent()) {
            try {
                val addresses: List<Address>? =
                    Geocoder(this).getFromLocation(latLng.latitude, latLng.longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    val a = addresses[0]
                    return a.subAdminArea ?: a.locality ?: a.getAddressLine(0)
                }
            } catch (e: Exception) {
                runOnUiThread { Toast.makeText(this, "Could not find location", Toast.LENGTH_SHORT).show() }
            }
        }
        return null
    }

    /** The spoken place: the first geocoder result with coordinates moves the map there. */
    private fun showSpokenPlace(name: String) {
        binding.searchEt.text = name
        findPlace(name) {
            binding.titlee.text = name
            showPosition(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            Constants.REQUEST_CHECK_SETTINGS -> getCurrLoc()
            GEONAME_REQUEST_CODE -> if (data != null) {
                val name = data.getStringExtra(Constants.PLACE_NAME)
                binding.searchEt.text = name
                binding.titlee.text = name
                showPosition(searchedPlace(data))
            }
            SPEECH_REQUEST_CODE -> {
                val spoken = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                if (spoken != null) showSpokenPlace(spoken)
            }
        }
    }

    /** The screen closes only after the interstitial callback reports a result. */
    override fun onBackPressed() {
        InterstitialAds.showAd(this, this, RemoteKeys.lem_exit_inter_bid,
            object : InterstitialAds.InterstitialCallBack {
                override fun onResult() {
                    finish()
                }
            })
    }
}
