/*
 * onCreate builds the map through initMap, handing it getCurrLoc, which shows the cached fix or
 * starts a location request answered in getNewLatLng. A place search result or a spoken place
 * passes through setDestination, which stores the destination that startNavigation later reads.
 * startNavigation takes the origin from the cached LocationClass coordinates or a new fix, and
 * findRoute passes the first driving route to NavigationScreen through AppUtils.directionsRoute.
 * The fields destination and dialog are shared between these steps, and back press finishes only
 * after the interstitial callback.
 */
package com.example.liveearthmap.ui.activities

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.widget.Toast
import com.example.liveearthmap.R
import com.example.liveearthmap.ads.InterstitialAds
import com.example.liveearthmap.ads.RemoteKeys
import com.example.liveearthmap.databinding.ActivityGpsNavigationBinding
import com.example.liveearthmap.interfaces.LocationInterface
import com.example.liveearthmap.utils.AppUtils
import com.example.liveearthmap.utils.Constants
import com.example.liveearthmap.utils.LocationClass
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The map at the current location; a destination is chosen by place search or speech, and start
 * navigates there from the current location through NavigationScreen. Traffic, screenshot and
 * share work as on the earth map.
 */
class GpsNavigationActivity : MapScreenActivity(), LocationInterface {
    /**
     * getCurrLoc and startNavigation each replace this when they start a new location request;
     * only the latest one is held.
     */
    private lateinit var binding: ActivityGpsNavigationBinding
    private var locationClass: LocationClass? = null
    /**
     * The progress dialog of the latest start request. Both route callbacks dismiss it only while
     * it is still showing, since the user may already have cancelled it.
     */
    private var dialog: ProgressDialog? = null
    /** The chosen destination; null until one is chosen. */
    private var destination: LatLng? = null
    /**
     * Sets the share label; while it is null, share uses "Current location".
     */
    private var destinationName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGpsNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This screen always uses the street style; the traffic button passes the same style, so
        // switching traffic off returns to it.
        initMap(binding.map, savedInstanceState, Style.MAPBOX_STREETS) { getCurrLoc() }
        binding.trafficstatus.setImageResource(R.drawable.ic_low_traffic)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.back.setOnClickListener { onBackPressed() }
        binding.search.setOnClickListener { openSearch() }
        binding.searchEt.setOnClickListener { openSearch() }
        binding.speechInput.setOnClickListener { askSpeechInput("Say your destination") }
        binding.startText.setOnClickListener { startNavigation() }
        binding.traffic.setOnClickListener { switchTraffic(binding.trafficstatus, Style.MAPBOX_STREETS) }
        binding.screenshot.setOnClickListener { takeScreenshot(binding.screenshotimg) }
        binding.share.setOnClickListener { shareLocation(destinationName ?: "Current location") }
    }

    private fun getCurrLoc() {
        // Cached coordinates are reused when both are non-zero; otherwise a location request
        // starts and its fix arrives through getNewLatLng.
        if (LocationClass.latitude != 0.0 && LocationClass.longitude != 0.0) {
            showPosition(LatLng(LocationClass.latitude, LocationClass.longitude))
        } else {
            locationClass = LocationClass(this, this)
            locationClass!!.initPermission()
        }
    }

    override fun getNewLatLng(latLng: LatLng) {
        // Before a destination is chosen the map follows the fix; afterwards it stays there.
        if (destination == null) showPosition(latLng)
    }

    /**
     * The destination is stored before the map moves, so fixes arriving later through getNewLatLng
     * no longer pull the map away from it.
     */
    private fun setDestination(name: String?, latLng: LatLng) {
        destination = latLng
        destinationName = name
        binding.searchEt.text = name
        showPosition(latLng)
    }

    /** The spoken place: the first geocoder result with coordinates becomes the destination. */
    private fun findSpokenPlace(name: String) {
        findPlace(name) { setDestination(name, it) }
    }

    private fun startNavigation() {
        // Copied to a local so the null check holds for the rest of the method, since the field is
        // a mutable var.
        val target = destination
        if (target == null) {
            Toast.makeText(this, "Please choose a destination first", Toast.LENGTH_SHORT).show()
            return
        }
        // The dialog is dismissed by findRoute's callbacks, or by the user when no fix comes.
        dialog = ProgressDialog.show(this, "", "Starting Navigation...", true, true)
        // Point takes longitude first, the reverse of LatLng; a destination at latitude 24.86,
        // longitude 67.01 becomes Point.fromLngLat(67.01, 24.86).
        val end = Point.fromLngLat(target.longitude, target.latitude)
        // The same test as getCurrLoc: a cached coordinate of exactly 0.0 on either axis counts as
        // no fix, and a new request starts.
        if (LocationClass.latitude != 0.0 && LocationClass.longitude != 0.0) {
            findRoute(Point.fromLngLat(LocationClass.longitude, LocationClass.latitude), end)
        } else {
            // A listener separate from the activity's own sends the fix to routing rather than to
            // the map; each fix it receives starts another route request.
            locationClass = LocationClass(this, object : LocationInterface {
                override fun getNewLatLng(latLng: LatLng) {
                    findRoute(Point.fromLngLat(latLng.longitude, latLng.latitude), end)
                }
            })
            locationClass!!.initPermission()
        }
    }

    /** Requests a driving route and opens NavigationScreen with its first route. */
    private fun findRoute(origin: Point, destination: Point) {
        NavigationRoute.builder(this)
            .accessToken(resources.getString(R.string.mapbox_token))
            .origin(origin)
            .destination(destination, null, null)
            .alternatives(false)
            .profile(DirectionsCriteria.PROFILE_DRIVING)
            .build().getRoute(object : Callback<DirectionsResponse> {
                override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                    if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
                    val body = response.body()
                    // Retrofit gives a null body for a non-success status, and this case shows the
                    // distance message.
                    if (body == null) {
                        Toast.makeText(this@GpsNavigationActivity, "Distance should be less then 10,000 Km", Toast.LENGTH_SHORT).show()
                    } else if (body.routes().isEmpty()) {
                        Toast.makeText(this@GpsNavigationActivity, "Oops! Failed to get route for current destination", Toast.LENGTH_SHORT).show()
                    } else {
                        // NavigationScreen reads the route from AppUtils.
                        AppUtils.directionsRoute = body.routes()[0]
                        startActivity(Intent(this@GpsNavigationActivity, NavigationScreen::class.java))
                    }
                }

                // On a network failure no route is stored, so AppUtils.directionsRoute keeps
                // whatever it held before.
                override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                    if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
                    Toast.makeText(this@GpsNavigationActivity, "Failed to acquire route", Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than RESULT_OK is ignored, such as a cancelled search or speech
        // prompt.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            Constants.REQUEST_CHECK_SETTINGS -> getCurrLoc()
            // The search screen's result intent carries the place name and position; searchedPlace
            // reads the position from it as a LatLng.
            GEONAME_REQUEST_CODE -> if (data != null) {
                setDestination(data.getStringExtra(Constants.PLACE_NAME), searchedPlace(data))
            }
            SPEECH_REQUEST_CODE -> {
                // Only the first recognition result is used; a missing or empty list leaves the
                // destination unchanged.
                val spoken = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                if (spoken != null) findSpokenPlace(spoken)
            }
        }
    }

    /** The screen closes only after the interstitial callback reports a result. */
    override fun onBackPressed() {
        // The exit slot key decides whether an ad shows: with any key other than "am", or with no
        // loaded ad, finish runs at once.
        InterstitialAds.showAd(this, this, RemoteKeys.nav_exit_inter_bid,
            object : InterstitialAds.InterstitialCallBack {
                override fun onResult() {
                    finish()
                }
            })
    }
}
