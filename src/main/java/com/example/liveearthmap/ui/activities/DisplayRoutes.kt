/*
 * Shows routes between the shared source and destination locations on a Mapbox map and lets the
 * user pick one of up to three returned alternatives before starting navigation. Once the map
 * style has loaded, findRoute requests directions using AppUtils.driveType as the profile, or the
 * mode field when that type is driving. Its async callback draws the first route, enables as many
 * route buttons as routes came back and turns the controls back on. The selected route is kept in
 * AppUtils.directionsRoute, which the start button needs before it opens NavigationScreen. Every
 * request is preceded by disableViews, so controls stay dimmed while a request is in flight.
 */
package com.example.liveearthmap.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.liveearthmap.R
import com.example.liveearthmap.databinding.ActivityDisplayRoutesBinding
import com.example.liveearthmap.utils.AppDialogs
import com.example.liveearthmap.utils.AppUtils
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DisplayRoutes : AppCompatActivity() {
    private lateinit var binding: ActivityDisplayRoutesBinding
    /**
     * Routes from the latest directions response. init sets it to an empty list, and the route
     * button handlers index into it by position.
     */
    private var direction_routes: List<DirectionsRoute>? = null
    private var mapboxMap: MapboxMap? = null
    /**
     * First route of the latest response, drawn by default and used for the time and distance
     * label.
     */
    private var route: DirectionsRoute? = null
    /**
     * Created on the first findRoute call and reused afterwards, so later requests only remove the
     * drawn line instead of building a new layer.
     */
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * Tracks the traffic toggle. True means the traffic style and the "driving-traffic" profile
     * are in use.
     */
    private var isTrafficMode: Boolean = false
    /**
     * Profile for driving requests. The traffic toggle switches it between "driving" and
     * "driving-traffic".
     */
    private var mode :String = "driving"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context: Context = this
        // The Mapbox instance must be set up with the token before the layout containing the
        // MapView is inflated.
        Mapbox.getInstance(context, getString(R.string.mapbox_token))
        binding = ActivityDisplayRoutesBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // MapView needs its own onCreate with the saved state before the map can be used.
        binding.mapView.onCreate(savedInstanceState)

        // init runs disableViews, so buttons stay dimmed until the first directions response
        // arrives.
        init()
        listeners()

        // The map arrives asynchronously, and routes are requested only inside the style callback
        // so the route layer is added to a loaded style.
        binding.mapView.getMapAsync { map ->
            mapboxMap = map
            // Both locations must be set in AppUtils, otherwise no request is made and the
            // progress bar keeps showing.
            mapboxMap!!.getUiSettings().setCompassEnabled(false)
            mapboxMap!!.setStyle("mapbox://styles/mapbox/streets-v11") { style ->
                if ((AppUtils.srcLoc != null) && (AppUtils.dstLoc != null)) {
                    // Point takes longitude first, the reverse of Location's latitude and
                    // longitude order.
                    val originPoint = Point.fromLngLat(
                        AppUtils.srcLoc!!.longitude,
                        AppUtils.srcLoc!!.latitude
                    )
                    val destinationPoint = Point.fromLngLat(
                        AppUtils.dstLoc!!.longitude,
                        AppUtils.dstLoc!!.latitude
                    )
                    // Only the "driving" drive type offers the traffic toggle and uses the mode
                    // field, which starts as "driving" with traffic off. Any other drive type is
                    // passed straight through as the routing profile.
                    if(AppUtils.driveType.equals("driving", ignoreCase = true)){
                        //enable traffic mode views as we are in driving mode
                        binding.trafficMode.isEnabled = true
                        binding.trafficMode.alpha = 1f
                        findRoute(originPoint, destinationPoint, mode)
                    }else{
                        //disable traffic mode views as we are not in driving mode
                        binding.trafficMode.isEnabled = false
                        binding.trafficMode.alpha = 0.5f
                        findRoute(originPoint, destinationPoint, AppUtils.driveType)
                    }
                }
            }

        }
    }

    /**
     * Requests directions with alternatives enabled for the given profile and draws the result. It
     * also ends the activity with a toast when the request fails or returns nothing usable.
     */
    private fun findRoute(origin: Point, destination: Point, profile:String) {
        // A second call, for example after the traffic toggle, removes the previously drawn route
        // before the new one is added.
        if (navigationMapRoute != null) {
            navigationMapRoute!!.removeRoute()
        } else {
            navigationMapRoute = NavigationMapRoute(null, binding.mapView, mapboxMap!!)
        }

        val builder = NavigationRoute.builder(this)
            .accessToken(resources.getString(R.string.mapbox_token))
            .origin(origin)
            .destination(destination, null, null)
            .alternatives(true)
            .profile(profile)

        // getRoute enqueues the call, so the rest of this method returns immediately and all UI
        // updates happen in the callbacks.
        builder.build().getRoute(object : Callback<DirectionsResponse> {
            override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                // A null body ends the screen with a toast, and so does a body with an empty route
                // list.
                if (response.body() != null) {
                    if (response.body()!!.routes().size > 0) {
                        direction_routes = response.body()!!.routes()
                        // Button states follow the route count: three or more enable all buttons,
                        // two enable route1 and route2, and one enables only route1. This keeps
                        // the index used by each button's handler within the list.
                        if(direction_routes!!.size > 2) {
                            binding.route1.isEnabled = true
                            binding.route1.alpha = 1f
                            binding.route2.isEnabled = true
                            binding.route2.alpha = 1f
                            binding.route3.isEnabled = true
                            binding.route3.alpha = 1f
                        }
                        if(direction_routes!!.size > 1 && direction_routes!!.size < 3) {
                            binding.route1.isEnabled = true
                            binding.route1.alpha = 1f
                            binding.route2.isEnabled = true
                            binding.route2.alpha = 1f
                            binding.route3.isEnabled = false
                            binding.route3.alpha = 0.5f
                        }
                        if(direction_routes!!.size < 2) {
                            binding.route1.isEnabled = true
                            binding.route1.alpha = 1f
                            binding.route2.isEnabled = false
                            binding.route2.alpha = 0.5f
                            binding.route3.isEnabled = false
                            binding.route3.alpha = 0.5f
                        }
                        // The first route is shown as selected by default, so route1 gets the
                        // highlighted background and the others the gray one.
                        binding.route1.background = resources.getDrawable(R.drawable.round_corners_4sdp)
                        binding.route1.setTextColor(resources.getColor(R.color.colorPrimary))
                        binding.route2.background = resources.getDrawable(R.drawable.round_corners_4sdp_gray)
                        binding.route2.setTextColor(resources.getColor(R.color.colorPrimary))
                        binding.route3.background = resources.getDrawable(R.drawable.round_corners_4sdp_gray)
                        binding.route3.setTextColor(resources.getColor(R.color.colorPrimary))

                        /*-------draw route on map------*/
                        route = response.body()!!.routes()[0]
                        // Sharing the route through AppUtils is what lets the start navigation
                        // button proceed.
                        AppUtils.directionsRoute = route
                        navigationMapRoute!!.addRoute(route)
                        // For example, a duration of 5430 s and a distance of 12345 m give "1 h,
                        // 30 min (12.35 Km)", since each helper supplies one half of the
                        // parentheses.
                        binding.timeAndDistance.text = "${timeConversion(route!!.duration())}${distanceConversion(route!!.distance())}"

                        val latLngBounds = LatLngBounds.Builder()
                            .include(LatLng(origin.latitude(), origin.longitude()))
                            .include(LatLng(destination.latitude(), destination.longitude()))
                            .build()
                        // Fits both end points in view with 250 padding, animated over 3000 ms.
                        mapboxMap!!.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                latLngBounds,
                                250
                            ), 3000
                        )
                        enableViews()
                    } else {
                        Toast.makeText(this@DisplayRoutes, "Failed to acquire route", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }else{
                    // When the body is null, the controls are re-enabled briefly before the screen
                    // closes with this message.
                    enableViews()
                    Toast.makeText(this@DisplayRoutes,"Distance should be less then 10,000 Km", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }

            // Network or parsing failures also close the screen, so this activity never stays open
            // without a route.
            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                Toast.makeText(this@DisplayRoutes, "Failed to acquire route", Toast.LENGTH_SHORT).show()
                finish()
            }
        })
    }

    /**
     * Converts seconds to whole hours and leftover minutes and truncates partial minutes. For
     * example, 3725 s gives 62 min, which is 1 h and 2 min. The result ends with an opening
     * parenthesis for distanceConversion to close.
     */
    private fun timeConversion(timeInSeconds:Double?):String{
        var minutes = (timeInSeconds!!/60).toInt()
        var hours = minutes/60
        minutes %= 60
        return "$hours h, $minutes min ("
    }
    /**
     * Converts meters to kilometers with two decimals and a closing parenthesis. A distance of
     * exactly zero gives "Distance: N/A" instead.
     */
    private fun distanceConversion(distanceInMeters:Double?):String{
        val distance_in_km = distanceInMeters!!/1000
        val distance = if(distance_in_km == 0.0) {
            "Distance: N/A"
        } else {
            "%.2f".format(distance_in_km) + " Km)"
        }
        return distance
    }
    private fun listeners() {
        binding.startNavigation.setOnClickListener {
            // The start button does nothing until a route has been stored by a response or a route
            // button.
            if (AppUtils.directionsRoute != null) {
                startActivity(Intent(this@DisplayRoutes, NavigationScreen::class.java))
            }
        }
        binding.trafficMode.setOnClickListener {
            // The toggle is only active for the driving type. Otherwise a toast is shown, even
            // though the button is also dimmed and disabled in that case.
            if(AppUtils.driveType.equals("driving",ignoreCase = true)){
                // Each press flips the map style and the profile together, then requests the
                // routes again. While the request runs, views are disabled until the callback
                // turns them back on.
                if(isTrafficMode){
                    isTrafficMode =  false
                    binding.trafficMode.setImageResource(R.drawable.ic_low_traffic)
                    mapboxMap!!.setStyle("mapbox://styles/mapbox/streets-v11")
                    disableViews()
                    mode = "driving"
                    val originPoint = Point.fromLngLat(
                        AppUtils.srcLoc!!.longitude,
                        AppUtils.srcLoc!!.latitude
                    )
                    val destinationPoint = Point.fromLngLat(
                        AppUtils.dstLoc!!.longitude,
                        AppUtils.dstLoc!!.latitude
                    )
                    findRoute(originPoint, destinationPoint, mode)
                }else{
                    isTrafficMode =  true
                    binding.trafficMode.setImageResource(R.drawable.ic_high_traffic)
                    mapboxMap!!.setStyle("mapbox://styles/mapbox/traffic-day-v2")
                    disableViews()
                    mode = "driving-traffic"
                    val originPoint = Point.fromLngLat(
                        AppUtils.srcLoc!!.longitude,
                        AppUtils.srcLoc!!.latitude
                    )
                    val destinationPoint = Point.fromLngLat(
                        AppUtils.dstLoc!!.longitude,
                        AppUtils.dstLoc!!.latitude
                    )
                    findRoute(originPoint, destinationPoint, mode)
                }
            }else{
                AppDialogs.instance.showToast(this@DisplayRoutes,"You are not in driving mode")
            }
        }
        // Builds plain text with the app's store listing and a maps link pointing at the
        // destination coordinates. It needs AppUtils.dstLoc to be non-null.
        binding.shareRoute.setOnClickListener {
            val shareBody = "Link is generated by " + getString(R.string.app_name) +
                    "\n Visit: https://play.google.com/store/apps/details?id=${this.packageName} to download this great app" +
                    "\n---------------------\n" +
                    "http://maps.google.com/maps?daddr=${AppUtils.dstLoc!!.latitude},${AppUtils.dstLoc!!.longitude}"
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.setType("text/plain")
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Here is destination location")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(sharingIntent, "Share via"))
        }
        // Each route button clears the map, stores its route as the active one, draws it,
        // highlights itself and updates the time and distance label. Index 0 is safe because
        // route1 is enabled only after at least one route has arrived.
        binding.route1.setOnClickListener {
            mapboxMap!!.clear()
            mapboxMap!!.removeAnnotations()
            AppUtils.directionsRoute = direction_routes!![0]
            navigationMapRoute!!.addRoute(AppUtils.directionsRoute)
            binding.route1.background = resources.getDrawable(R.drawable.round_corners_4sdp)
            binding.route1.setTextColor(resources.getColor(R.color.colorPrimary))
            binding.route2.background = resources.getDrawable(R.drawable.round_corners_4sdp_gray)
            binding.route2.setTextColor(resources.getColor(R.color.colorPrimary))
            binding.route3.background = resources.getDrawable(R.drawable.round_corners_4sdp_gray)
            binding.route3.setTextColor(resources.getColor(R.color.colorPrimary))
            binding.timeAndDistance.text = timeConversion(AppUtils.directionsRoute!!.duration())+distanceConversion(AppUtils.directionsRoute!!.distance())
        }
        binding.route2.setOnClickListener {
            mapboxMap!!.clear()
            mapboxMap!!.removeAnnotations()
            // Index 1 exists because route2 is enabled only when the response had two or more
            // routes.
            AppUtils.directionsRoute = direction_routes!![1]
            navigationMapRoute!!.addRoute(AppUtils.directionsRoute)
            binding.route1.background = resources.getDrawable(R.drawable.round_corners_4sdp_gray)
            binding.route1.setTextColor(resources.getColor(R.color.colorPrimary))
            binding.route2.background = resources.getDrawable(R.drawable.round_corners_4sdp)
            binding.route2.setTextColor(resources.getColor(R.color.colorPrimary))
            binding.route3.background = resources.getDrawable(R.drawable.round_corners_4sdp_gray)
            binding.route3.setTextColor(resources.getColor(R.color.colorPrimary))
            binding.timeAndDistance.text = timeConversion(AppUtils.directionsRoute!!.duration())+distanceConversion(AppUtils.directionsRoute!!.distance())
        }
        binding.route3.setOnClickListener {
            mapboxMap!!.clear()
            mapboxMap!!.removeAnnotations()
            // Index 2 exists because route3 is enabled only when the response had three or more
            // routes.
            AppUtils.directionsRoute = direction_routes!![2]
            navigationMapRoute!!.addRoute(AppUtils.directionsRoute)
            binding.route1.background = resources.getDrawable(R.drawable.round_corners_4sdp_gray)
            binding.route1.setTextColor(resources.getColor(R.color.colorPrimary))
            binding.route2.background = resources.getDrawable(R.drawable.round_corners_4sdp_gray)
            binding.route2.setTextColor(resources.getColor(R.color.colorPrimary))
            binding.route3.background = resources.getDrawable(R.drawable.round_corners_4sdp)
            binding.route3.setTextColor(resources.getColor(R.color.colorPrimary))
            binding.timeAndDistance.text = timeConversion(AppUtils.directionsRoute!!.duration())+distanceConversion(AppUtils.directionsRoute!!.distance())
        }
    }

    /**
     * Resets the screen state before the map loads and shows "Unknown" as the place name when the
     * destination name is null or empty.
     */
    private fun init() {
        direction_routes = ArrayList()
        isTrafficMode =  false
        binding.trafficMode.setImageResource(R.drawable.ic_low_traffic)
        disableViews()
        if ((AppUtils.destinationName == "")
            || TextUtils.isEmpty(AppUtils.destinationName)
        ) {
            binding.placeName.text = "Unknown"
        } else {
            binding.placeName.text = AppUtils.destinationName
        }
    }
    /**
     * Dims the controls, stops the blinking started by enableViews and shows the progress bar.
     * Route buttons are disabled here and re-enabled only by the response handler, based on how
     * many routes came back.
     */
    private fun disableViews(){
        binding.top.alpha = 0.5f
        binding.shareRoute.isEnabled = false
        binding.startNavigation.clearAnimation()
        binding.startNavigation.isEnabled = false
        binding.startNavigation.alpha = 0.5f
        binding.progressBar.visibility = View.VISIBLE
        binding.route1.isEnabled = false
        binding.route1.alpha = 0.5f
        binding.route2.isEnabled = false
        binding.route2.alpha = 0.5f
        binding.route3.isEnabled = false
        binding.route3.alpha = 0.5f
    }
    /**
     * Does not touch the route buttons, since their state depends on the route count set just
     * before this call in findRoute.
     */
    private fun enableViews(){
        binding.top.alpha = 1f
        binding.shareRoute.isEnabled = true
        binding.startNavigation.isEnabled = true
        binding.startNavigation.alpha = 1f
        val blinking_animation =  AnimationUtils.loadAnimation(applicationContext, R.anim.blink)
        binding.startNavigation.startAnimation(blinking_animation)
        binding.progressBar.visibility = View.GONE

    }

    /**
     * MapView is not lifecycle-aware here, so each activity lifecycle callback is forwarded to it
     * by hand.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Lets MapView save its camera and state so onCreate can restore them from the same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
