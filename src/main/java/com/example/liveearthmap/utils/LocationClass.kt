/*
 * Gets one device location and passes it to a LocationInterface. Control starts at initPermission,
 * which either shows PermissionDialog, goes to askPermission, or connects straight away when an
 * earlier grant was stored. initLocation then connects the GoogleApiClient, and onConnected checks
 * the location settings. When the settings succeed, requestLocation shows a progress dialog and
 * requests high-accuracy updates, removing them once a non-null fix arrives. The fix is kept in
 * companion fields that every instance shares and that getLatLng reads. If no fix arrives within 6
 * seconds, a failure toast is shown.
 */
package com.example.liveearthmap.utils

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.example.liveearthmap.R
import com.example.liveearthmap.interfaces.LocationInterface
import com.example.liveearthmap.interfaces.PermissionInterface
import com.example.liveearthmap.ui.dialog.PermissionDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.mapbox.mapboxsdk.geometry.LatLng
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.preference.PowerPreference

import java.util.ArrayList

class LocationClass(context: Activity, locationInterface: LocationInterface) :
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, PermissionInterface {

    /**
     * Stays null until the first initLocation; later calls reconnect this same client.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Set in onConnected and read by requestLocation, so requestLocation relies on onConnected
     * having run first, which the SUCCESS branch ensures.
     */
    private var locationRequest: LocationRequest? = null

    var mContext: Activity
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private val mLocationInterface: LocationInterface

    /**
     * Shown while waiting for a fix, and dismissed by the first fix or by the 6-second timeout.
     */
    var pd: ProgressDialog? = null
    val permissions = arrayOf<String>(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )

    init {
        mContext = context
        mLocationInterface = locationInterface
    }

    /**
     * The allow value is ignored, so every call goes on to the system permission request.
     */
    override fun allowed(allow: Boolean) {
        askPermission()
    }

    fun askPermission() {
        Permissions.check(mContext, permissions, null, null,
        object : PermissionHandler() {
            override fun onGranted() {
                // Stores the grant, so later initPermission calls skip both the dialog and the
                // request and connect directly.
                PowerPreference.getDefaultFile().putBoolean(Constants.LOC_PREFS, true)
                initLocation(mContext)
            }

            override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                super.onDenied(context, deniedPermissions)
            }

            override fun onBlocked(context: Context, blockedList: ArrayList<String>): Boolean {
                return super.onBlocked(context, blockedList)
            }

            override fun onJustBlocked(
                context: Context,
                justBlockedList: ArrayList<String>,
                deniedPermissions: ArrayList<String>
            ) {
                super.onJustBlocked(context, justBlockedList, deniedPermissions)
            }
        })
    }

    /**
     * Takes one of three paths. With LOC_PREFS true it connects. With LOC_PREFS false and
     * FIRST_TIME_PERMISSION_FULL_SCREEN_PREFS false it shows the dialog, with this class as its
     * PermissionInterface. With LOC_PREFS false and the second flag true it asks for permission
     * directly.
     */
    fun initPermission() {
        if (!PowerPreference.getDefaultFile().getBoolean(Constants.LOC_PREFS, false)) {
            if (!PowerPreference.getDefaultFile()
                    .getBoolean(Constants.FIRST_TIME_PERMISSION_FULL_SCREEN_PREFS, false)
            ) {
                val alertDialog = PermissionDialog(mContext, this)
                // The dialog cannot be dismissed by an outside touch or by back, so it can only be
                // closed through its own controls.
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.setCancelable(false)
                alertDialog.show()
            } else {
                askPermission()
            }
        } else {
            initLocation(mContext)
        }
    }

    private fun initLocation(mContext: Activity) {
        // The client is built once and reused. Each later call reconnects, and onConnected runs
        // again on every successful connection.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(mContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API).build()
            mGoogleApiClient!!.connect()
        } else {
            mGoogleApiClient!!.reconnect()
        }
    }

    /**
     * Google API client connected: checks the location settings before requesting a location
     */
    override fun onConnected(bundle: Bundle?) {
        locationRequest = LocationRequest.create()
        locationRequest?.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // An interval of 0 asks for updates as fast as the provider can deliver them.
        locationRequest?.setInterval(0)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(
            locationRequest!!
        )
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(
            mGoogleApiClient,
            builder.build()
        )
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                val status = result.status
                when (status.statusCode) {
                    LocationSettingsStatusCodes.SUCCESS ->
                        requestLocation()

                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        // The user's answer is delivered to the activity's onActivityResult with
                        // REQUEST_CHECK_SETTINGS. Nothing in this class receives it.
                        status.startResolutionForResult(mContext, Constants.REQUEST_CHECK_SETTINGS)
                    } catch (e: IntentSender.SendIntentException) {
                    }

                    // Status codes other than these three fall through the when with no action.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Toast.makeText(
                        mContext,
                        "Your device does not support gps",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    override fun onConnectionSuspended(cause: Int) {}
    override fun onConnectionFailed(result: ConnectionResult) {}
    fun requestLocation() {
        // Captured by both the location callback and the delayed check. It becomes true on the
        // first fix, which keeps the timeout silent.
        var result = false
        // The dialog is built inside try, so an exception while showing it still lets the location
        // request go ahead.
        try {
            pd = ProgressDialog(
                mContext,
                R.style.MyAlertDialogStyle
            )
            pd?.setMessage("GPS Initializing...")
            pd?.setCanceledOnTouchOutside(false)
            pd?.show()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    if (location != null) {
                        try {
                            if (pd != null) {
                                pd?.dismiss()
                            }
                            result = true
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Overwrites the shared companion values on every non-null fix.
                        latitude = location.latitude
                        longitude = location.longitude
                        mLocationInterface.getNewLatLng(LatLng(latitude, longitude))
                        if (mFusedLocationClient != null) {
                            // Removing the updates after a fix turns the continuous request into a
                            // one-shot lookup.
                            mFusedLocationClient!!.removeLocationUpdates(locationCallback)
                        }
                    }
                }
            }
        }
        // Handler() with no argument posts to the current thread's looper. After 6000 ms it shows
        // a failure toast and closes the dialog if no fix has arrived.
        Handler().postDelayed({
            if (!result) {
                Toast.makeText(
                    mContext,
                    "Failed to get location!",
                    Toast.LENGTH_SHORT
                ).show()
                if (pd != null) {
                    pd?.dismiss()
                }
            }
        }, 6000)
        if (mFusedLocationClient != null) {
            mFusedLocationClient!!.requestLocationUpdates(
                locationRequest,
                locationCallback, Looper.myLooper()
            )
        }
    }

    companion object {
        /**
         * Stays 0.0 until the first fix, so getLatLng returns (0.0, 0.0) before any location is
         * known.
         */
        var latitude = 0.0
        var longitude = 0.0

    }

    fun getLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }
}
