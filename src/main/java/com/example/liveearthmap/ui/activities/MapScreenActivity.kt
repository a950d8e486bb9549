package com.example.liveearthmap.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.liveearthmap.R
import com.example.liveearthmap.ui.activities.geoname.GeonameSearchActivity
import com.example.liveearthmap.utils.Constants
import com.example.liveearthmap.utils.NotificationUtils
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

/**
 * What the earth map, GPS navigation and satellite view screens share: the map view and its
 * lifecycle, moving the camera to a place, traffic, the place search, the screenshot, sharing the
 * shown place and speech input.
 */
abstract class MapScreenActivity : AppCompatActivity() {
    protected val GEONAME_REQUEST_CODE = 1005
    protected val SPEECH_REQUEST_CODE = 1006

    private var mapView: MapView? = null
    protected var mapboxMap: MapboxMap? = null
    protected var isTrafficMode = false
    /** The place the map was last moved to; share sends it. */
    protected var latitude = 0.0
    protected var longitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox must be initialised before the layout with the map view is inflated.
        Mapbox.getInstance(this, getString(R.string.mapbox_token))
    }

    /** Opens the screen's map in the given style; onStyleLoaded runs once the style is there. */
    protected fun initMap(view: MapView, savedInstanceState: Bundle?, style: String, onStyleLoaded: () -> Unit) {
        mapView = view
        view.onCreate(savedInstanceState)
        view.getMapAsync { map ->
            mapboxMap = map
            map.getUiSettings().setCompassEnabled(false)
            map.setStyle(style) { onStyleLoaded() }
        }
    }

    protected fun showPosition(latLng: LatLng) {
        latitude = latLng.latitude
        longitude = latLng.longitude
        val position = CameraPosition.Builder()
            .target(latLng)
            .zoom(15.0)
            .tilt(20.0)
            .build()
        mapboxMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position), 3000)
    }

    /** Traffic on shows the traffic style; off goes back to the given style. */
    protected fun switchTraffic(status: ImageView, style: String) {
        isTrafficMode = !isTrafficMode
        if (isTrafficMode) {
            status.setImageResource(R.drawable.ic_high_traffic)
            mapboxMap?.setStyle(Style.TRAFFIC_DAY)
        } else {
            status.setImageResource(R.drawable.ic_low_traffic)
            mapboxMap?.setStyle(style)
        }
    }

    protected fun openSearch() {
        startActivityForResult(Intent(this, GeonameSearchActivity::class.java), GEONAME_REQUEST_CODE)
    }

    /** The coordinates of the place that the search screen returned. */
    protected fun searchedPlace(data: Intent) = LatLng(
        data.getStringExtra(Constants.LATITUDE)!!.toDouble(),
        data.getStringExtra(Constants.LONGITUDE)!!.toDouble()
    )

    protected fun askSpeechInput(prompt: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt)
        try {
            startActivityForResult(intent, SPEECH_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Speech input is not supported on this device", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Looks the name up on its own thread and hands the first geocoder result with coordinates to
     * found, on the main thread; shows a toast when there is none.
     */
    protected fun findPlace(name: String, found: (LatLng) -> Unit) {
        Thread {
            var place: LatLng? = null
            if (Geocoder.isPresent()) {
                try {
                    val addresses: List<Address>? = Geocoder(this).getFromLocationName(name, 1)
                    val a = addresses?.firstOrNull { it.hasLatitude() && it.hasLongitude() }
                    if (a != null) place = LatLng(a.latitude, a.longitude)
                } catch (e: Exception) {
                }
            }
            runOnUiThread {
                if (place != null) found(place)
                else Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show()
            }
        }.start()
    }

    /** Shows the map's snapshot in the given view and posts it as a notification. */
    protected fun takeScreenshot(into: ImageView) {
        mapboxMap?.snapshot { bitmap ->
            into.setImageBitmap(bitmap)
            into.visibility = View.VISIBLE
            NotificationUtils().createNotification("Screenshot taken", this, bitmap)
        }
    }

    protected fun shareLocation(place: CharSequence?) {
        val shareBody = "Location: $place" +
                "\nhttps://www.google.com/maps/@$latitude,$longitude,14z" +
                "\nDownload this great app at: https://play.google.com/store/apps/details?id=$packageName"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(sharingIntent, "Share Via"))
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }
}
