package com.example.liveearthmap.ui.activities

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.liveearthmap.R
import com.example.liveearthmap.ads.InterstitialAds
import com.example.liveearthmap.ads.RemoteKeys
import com.example.liveearthmap.databinding.ActivityGpsNavigationBinding
import com.example.liveearthmap.interfaces.LocationInterface
import com.example.liveearthmap.ui.activities.geoname.GeonameSearchActivity
import com.example.liveearthmap.utils.AppUtils
import com.example.liveearthmap.utils.Constants
import com.example.liveearthmap.utils.LocationClass
import com.example.liveearthmap.utils.NotificationUtils
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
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
class GpsNavigationActivity : AppCompatActivity(), LocationInterface {
    private val GEONAME_REQUEST_CODE = 1005
    private val SPEECH_REQUEST_CODE = 1006

    private lateinit var binding: ActivityGpsNavigationBinding
    private var mapboxMap: MapboxMap? = null
    private var locationClass: LocationClass? = null
    private var isTrafficMode = false
    private var dialog: ProgressDialog? = null
    /** The chosen destination; null until one is chosen. */
    private var destination: LatLng? = null
    private var destinationName: String? = null
    /** The place the map was last moved to; share sends it. */
    private var latitude = 0.0
    private var longitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox must be initialised before the layout with the map view is inflated.
        Mapbox.getInstance(this, getString(R.string.mapbox_token))
        binding = ActivityGpsNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.map.onCreate(savedInstanceState)
        binding.map.getMapAsync { map ->
            mapboxMap = map
            map.getUiSettings().setCompassEnabled(false)
            map.setStyle(Style.MAPBOX_STREETS) { getCurrLoc() }
        }
        binding.trafficstatus.setImageResource(R.drawable.ic_low_traffic)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.back.setOnClickListener { onBackPressed() }
        binding.search.setOnClickListener { openSearch() }
        binding.searchEt.setOnClickListener { openSearch() }
        binding.speechInput.setOnClickListener { askSpeechInput() }
        binding.startText.setOnClickListener { startNavigation() }
        binding.traffic.setOnClickListener { switchTraffic() }
        binding.screenshot.setOnClickListener { takeScreenshot() }
        binding.share.setOnClickListener { shareLocation() }
    }

    private fun switchTraffic() {
        isTrafficMode = !isTrafficMode
        if (isTrafficMode) {
            binding.trafficstatus.setImageResource(R.drawable.ic_high_traffic)
            mapboxMap?.setStyle(Style.TRAFFIC_DAY)
        } else {
            binding.trafficstatus.setImageResource(R.drawable.ic_low_traffic)
            mapboxMap?.setStyle(Style.MAPBOX_STREETS)
        }
    }

    private fun openSearch() {
        startActivityForResult(Intent(this, GeonameSearchActivity::class.java), GEONAME_REQUEST_CODE)
    }

    private fun askSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say your destination")
        try {
            startActivityForResult(intent, SPEECH_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Speech input is not supported on this device", Toast.LENGTH_SHORT).show()
        }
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

    private fun showPosition(latLng: LatLng) {
        latitude = latLng.latitude
        longitude = latLng.longitude
        val position = CameraPosition.Builder()
            .target(latLng)
            .zoom(15.0)
            .tilt(20.0)
            .build()
        mapboxMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position), 3000)
    }

    private fun setDestination(name: String?, latLng: LatLng) {
        destination = latLng
        destinationName = name
        binding.searchEt.text = name
        showPosition(latLng)
    }

    /** The spoken place: the first geocoder result with coordinates becomes the destination. */
    private fun findSpokenPlace(name: String) {
        var found: LatLng? = null
        if (Geocoder.isPresent()) {
            try {
                val addresses: List<Address>? = Geocoder(this).getFromLocationName(name, 1)
                val a = addresses?.firstOrNull { it.hasLatitude() && it.hasLongitude() }
                if (a != null) found = LatLng(a.latitude, a.longitude)
            } catch (e: Exception) {
            }
        }
        if (found != null) {
            setDestination(name, found)
        } else {
            Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show()
        }
    }

    private fun startNavigation() {
        val target = destination
        if (target == null) {
            Toast.makeText(this, "Please choose a destination first", Toast.LENGTH_SHORT).show()
            return
        }
        // The dialog is dismissed only by findRoute's callbacks.
        dialog = ProgressDialog.show(this, "", "Starting Navigation...", true)
        val end = Point.fromLngLat(target.longitude, target.latitude)
        if (LocationClass.latitude != 0.0 && LocationClass.longitude != 0.0) {
            findRoute(Point.fromLngLat(LocationClass.longitude, LocationClass.latitude), end)
        } else {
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

                override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                    if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
                    Toast.makeText(this@GpsNavigationActivity, "Failed to acquire route", Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun takeScreenshot() {
        mapboxMap?.snapshot { bitmap ->
            binding.screenshotimg.setImageBitmap(bitmap)
            binding.screenshotimg.visibility = View.VISIBLE
            NotificationUtils().createNotification("Screenshot taken", this, bitmap)
        }
    }

    private fun shareLocation() {
        val place = destinationName ?: "Current location"
        val shareBody = "Location: $place" +
                "\nhttps://www.google.com/maps/@$latitude,$longitude,14z" +
                "\nDownload this great app at: https://play.google.com/store/apps/details?id=$packageName"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(sharingIntent, "Share Via"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            Constants.REQUEST_CHECK_SETTINGS -> getCurrLoc()
            GEONAME_REQUEST_CODE -> if (data != null) {
                setDestination(
                    data.getStringExtra(Constants.PLACE_NAME),
                    LatLng(
                        data.getStringExtra(Constants.LATITUDE)!!.toDouble(),
                        data.getStringExtra(Constants.LONGITUDE)!!.toDouble()
                    )
                )
            }
            SPEECH_REQUEST_CODE -> {
                val spoken = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                if (spoken != null) findSpokenPlace(spoken)
            }
        }
    }

    /** The screen closes only after the interstitial callback reports a result. */
    override fun onBackPressed() {
        InterstitialAds.showAd(this, this, RemoteKeys.nav_exit_inter_bid,
            object : InterstitialAds.InterstitialCallBack {
                override fun onResult() {
                    finish()
                }
            })
    }

    override fun onStart() {
        super.onStart()
        binding.map.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.map.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.map.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }
}
