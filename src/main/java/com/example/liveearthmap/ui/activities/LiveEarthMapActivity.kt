package com.example.liveearthmap.ui.activities

import android.app.Activity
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
import com.example.liveearthmap.databinding.ActivityLiveEarthMapBinding
import com.example.liveearthmap.interfaces.LocationInterface
import com.example.liveearthmap.ui.activities.geoname.GeonameSearchActivity
import com.example.liveearthmap.utils.Constants
import com.example.liveearthmap.utils.LocationClass
import com.example.liveearthmap.utils.NotificationUtils
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

/**
 * The earth map at the current location, with four map styles, traffic, place search, speech
 * input, a screenshot and sharing of the shown place.
 */
class LiveEarthMapActivity : AppCompatActivity(), LocationInterface {
    private val GEONAME_REQUEST_CODE = 1005
    private val SPEECH_REQUEST_CODE = 1006

    private lateinit var binding: ActivityLiveEarthMapBinding
    private var mapboxMap: MapboxMap? = null
    private var locationClass: LocationClass? = null
    /** The style of the bottom bar; traffic shows on top of the choice and switches back to it. */
    private var mapStyle = Style.MAPBOX_STREETS
    private var isTrafficMode = false
    /** The place the map was last moved to; share sends it. */
    private var latitude = 0.0
    private var longitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox must be initialised before the layout with the map view is inflated.
        Mapbox.getInstance(this, getString(R.string.mapbox_token))
        binding = ActivityLiveEarthMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.map.onCreate(savedInstanceState)
        binding.map.getMapAsync { map ->
            mapboxMap = map
            map.getUiSettings().setCompassEnabled(false)
            map.setStyle(mapStyle) { getCurrLoc() }
        }
        showMapStyle(mapStyle)
        binding.trafficstatus.setImageResource(R.drawable.ic_low_traffic)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.back.setOnClickListener { onBackPressed() }
        binding.search.setOnClickListener { openSearch() }
        binding.searchEt.setOnClickListener { openSearch() }
        binding.speechInput.setOnClickListener { askSpeechInput() }
        binding.currLoc.setOnClickListener { getCurrLoc() }
        binding.traffic.setOnClickListener { switchTraffic() }
        binding.screenshot.setOnClickListener { takeScreenshot() }
        binding.share.setOnClickListener { shareLocation() }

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

    private fun switchTraffic() {
        isTrafficMode = !isTrafficMode
        if (isTrafficMode) {
            binding.trafficstatus.setImageResource(R.drawable.ic_high_traffic)
            mapboxMap?.setStyle(Style.TRAFFIC_DAY)
        } else {
            binding.trafficstatus.setImageResource(R.drawable.ic_low_traffic)
            mapboxMap?.setStyle(mapStyle)
        }
    }

    private fun openSearch() {
        startActivityForResult(Intent(this, GeonameSearchActivity::class.java), GEONAME_REQUEST_CODE)
    }

    private fun askSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say a place name")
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
        val name = findPlaceName(latLng)
        if (name != null) binding.titlee.text = name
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
                Toast.makeText(this, "Could not find location", Toast.LENGTH_SHORT).show()
            }
        }
        return null
    }

    /** The spoken place: the first geocoder result with coordinates moves the map there. */
    private fun showSpokenPlace(name: String) {
        binding.searchEt.text = name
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
            binding.titlee.text = name
            showPosition(found)
        } else {
            Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show()
        }
    }

    private fun takeScreenshot() {
        mapboxMap?.snapshot { bitmap ->
            binding.screenshotimg.setImageBitmap(bitmap)
            binding.screenshotimg.visibility = View.VISIBLE
            NotificationUtils().createNotification("Screenshot taken", this, bitmap)
        }
    }

    private fun shareLocation() {
        val shareBody = "Location: " + binding.titlee.text +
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
                val name = data.getStringExtra(Constants.PLACE_NAME)
                binding.searchEt.text = name
                binding.titlee.text = name
                showPosition(
                    LatLng(
                        data.getStringExtra(Constants.LATITUDE)!!.toDouble(),
                        data.getStringExtra(Constants.LONGITUDE)!!.toDouble()
                    )
                )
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
