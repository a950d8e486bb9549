/*
 * Hosts the Mapbox navigation view for a route prepared by another screen. onCreate initialises
 * Mapbox, inflates the layout, passes the saved state to the view and registers this activity as
 * its ready callback. Once the view is ready, onNavigationReady reads the shared route and starts
 * real navigation with this activity as the listener. Every lifecycle callback is passed on to the
 * view after super.
 */
package com.example.liveearthmap.ui.activities

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.liveearthmap.R
import com.example.liveearthmap.databinding.ActivityNavigationScreenBinding
import com.example.liveearthmap.utils.AppUtils
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.services.android.navigation.ui.v5.NavigationViewOptions
import com.mapbox.services.android.navigation.ui.v5.OnNavigationReadyCallback
import com.mapbox.services.android.navigation.ui.v5.listeners.NavigationListener

/**
 * Turn-by-turn navigation along AppUtils.directionsRoute, which the opening screen stores first.
 * Ending or finishing the navigation closes the screen.
 */
class NavigationScreen : AppCompatActivity(), OnNavigationReadyCallback, NavigationListener {
    private lateinit var binding: ActivityNavigationScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox must be initialised before the layout with the navigation view is inflated.
        Mapbox.getInstance(this, getString(R.string.mapbox_token))
        binding = ActivityNavigationScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view receives its saved state before initialize is called.
        binding.navigationView.onCreate(savedInstanceState)
        // initialize registers this activity as the OnNavigationReadyCallback, so the route is
        // read only when onNavigationReady fires, not here.
        binding.navigationView.initialize(this)
    }

    override fun onNavigationReady(isRunning: Boolean) {
        val route = AppUtils.directionsRoute
        // With no stored route there is nothing to navigate: a toast explains, the screen
        // finishes, and return skips building the options.
        if (route == null) {
            Toast.makeText(this, "Oops! Failed to get route for current destination", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // shouldSimulateRoute(false) means the route is not replayed as a simulated drive. Passing
        // this as the navigationListener sends cancel and finish events to the callbacks below.
        val options = NavigationViewOptions.builder()
            .directionsRoute(route)
            .shouldSimulateRoute(false)
            .navigationListener(this)
            .build()
        binding.navigationView.startNavigation(options)
    }

    override fun onCancelNavigation() {
        finish()
    }

    override fun onNavigationFinished() {
        finish()
    }

    /**
     * Nothing needs doing while navigation runs. NavigationListener requires the method, so its
     * body is empty.
     */
    override fun onNavigationRunning() {
    }

    override fun onStart() {
        super.onStart()
        binding.navigationView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.navigationView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.navigationView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.navigationView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.navigationView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.navigationView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.navigationView.onSaveInstanceState(outState)
    }
}
