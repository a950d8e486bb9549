package com.example.liveearthmap.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.liveearthmap.R
import com.example.liveearthmap.databinding.ActivitySatelliteViewBinding
import com.example.liveearthmap.utils.NotificationUtils
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

/**
 * Shows one place, from the extras place, place_lat and place_lon, on the satellite map, with
 * traffic, a screenshot and sharing.
 */
class SatelliteView : AppCompatActivity() {
    private lateinit var binding: ActivitySatelliteViewBinding
    private var mapboxMap: MapboxMap? = null
    private var isTrafficMode = false
    private var place: String? = null
    private var latitude = 0.0
    private var longitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox must be initialised before the layout with the map view is inflated.
        Mapbox.getInstance(this, getString(R.string.mapbox_token))
        binding = ActivitySatelliteViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        place = intent.getStringExtra("place")
        latitude = intent.getDoubleExtra("place_lat", 0.0)
        longitude = intent.getDoubleExtra("place_lon", 0.0)
        binding.titlee.text = place

        binding.mapSat.onCreate(savedInstanceState)
        binding.mapSat.getMapAsync { map ->
            mapboxMap = map
            map.getUiSettings().setCompassEnabled(false)
            map.setStyle(Style.SATELLITE_STREETS) {
                val position = CameraPosition.Builder()
                    .target(LatLng(latitude, longitude))
                    .zoom(15.0)
                    .tilt(20.0)
                    .build()
                map.animateCamera(CameraUpdateFactory.newCameraPosition(position), 3000)
            }
        }
        binding.trafficBtn.setImageResource(R.drawable.ic_low_traffic)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.backSat.setOnClickListener { finish() }
        binding.trafficBtn.setOnClickListener {
            isTrafficMode = !isTrafficMode
            if (isTrafficMode) {
                binding.trafficBtn.setImageResource(R.drawable.ic_high_traffic)
                mapboxMap?.setStyle(Style.TRAFFIC_DAY)
            } else {
                binding.trafficBtn.setImageResource(R.drawable.ic_low_traffic)
                mapboxMap?.setStyle(Style.SATELLITE_STREETS)
            }
        }
        binding.screenshot.setOnClickListener {
            mapboxMap?.snapshot { bitmap ->
                binding.screenshotimgNew.setImageBitmap(bitmap)
                binding.screenshotimgNew.visibility = View.VISIBLE
                NotificationUtils().createNotification("Screenshot taken", this, bitmap)
            }
        }
        binding.shareBtn.setOnClickListener {
            val shareBody = "Location: $place" +
                    "\nhttps://www.google.com/maps/@$latitude,$longitude,14z" +
                    "\nDownload this great app at: https://play.google.com/store/apps/details?id=$packageName"
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(sharingIntent, "Share Via"))
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapSat.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapSat.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapSat.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapSat.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapSat.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapSat.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapSat.onSaveInstanceState(outState)
    }
}
