/*
 * MainActivity is the home screen: a full-screen layout with a navigation drawer, a grid of
 * feature tiles, a native ad and a title showing the area of the current position. Each tile first
 * asks InterstitialAds to show an ad, and starts its target activity only from the ad callback's
 * onResult. The location path starts in onCreate, either directly or after PermissionActivity
 * returns cancelled. It then goes through getCurrLoc, which uses cached coordinates or a new
 * LocationClass. getNewLatLng also feeds findLocation, which reverse-geocodes off the main thread
 * and writes the result into the title.
 */
package com.example.liveearthmap.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.liveearthmap.R
import com.example.liveearthmap.ads.InterstitialAds
import com.example.liveearthmap.ads.InterstitialAds.InterstitialCallBack
import com.example.liveearthmap.ads.NativeAds
import com.example.liveearthmap.ads.NativeAds.NativeCallBack
import com.example.liveearthmap.ads.RemoteKeys
import com.example.liveearthmap.interfaces.DrawerInterface
import com.example.liveearthmap.interfaces.LocationInterface
import com.example.liveearthmap.models.DrawerModel
import com.example.liveearthmap.ui.activities.shareAddress.ShareAddressActivity
import com.example.liveearthmap.ui.activities.saveAddress.SaveAddressActivity
import com.example.liveearthmap.ui.adapter.DrawerAdapter
import com.example.liveearthmap.ui.dialog.ExitDialog
import com.example.liveearthmap.ui.dialog.RatingDialog
import com.example.liveearthmap.utils.Constants
import com.example.liveearthmap.utils.LocationClass
import com.example.liveearthmap.utils.SharePref
import com.mapbox.mapboxsdk.geometry.LatLng
import com.preference.PowerPreference
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.content_main.*

@Suppress("DEPRECATION", "PrivatePropertyName")
class MainActivity : AppCompatActivity(), DrawerInterface, LocationInterface {
    // Request code for PermissionActivity; onActivityResult compares against it, so both must use
    // this same value.
    val PERMISSION_CLASS_CONTANT: Int = 100
    // Stays null until getCurrLoc finds no cached coordinates and has to create one.
    private var locationClass: LocationClass? = null
    private var longitude = 0.0
    private var latitude = 0.0
    // The order of entries here fixes the positions that drawerItemClick switches on.
    lateinit var drawerList: ArrayList<DrawerModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content, or Android throws,
        // so this call has to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The synthetic view properties used by setDrawerItems, initClickListners and loadNativeAd
        // resolve against this layout, so it must be set before they run.
        setContentView(R.layout.activity_main)
        setDrawerItems()
        initClickListners()
        // The boolean defaults to false, so on a fresh install the permission screen is shown
        // instead of the location lookup.
        if (PowerPreference.getDefaultFile()
                .getBoolean(Constants.FIRST_TIME_PERMISSION_FULL_SCREEN_PREFS, false)
        ) {
            getCurrLoc()
        } else {
            // Only a RESULT_CANCELED reply starts the lookup; see onActivityResult.
            startActivityForResult(
                Intent(
                    this@MainActivity,
                    PermissionActivity::class.java
                ), PERMISSION_CLASS_CONTANT
            )
        }

        // Runs on both branches, independent of the location path.
        loadNativeAd()
    }

    private fun initClickListners() {
        menuImg.setOnClickListener {
            drawer_layout.openDrawer(Gravity.START)
        }
        lemView.setOnClickListener {
            // Every tile uses the same pattern with its own remote key; nothing starts until the
            // ad helper calls onResult.
            InterstitialAds.showAd(this,this, RemoteKeys.lem_inter_bid, object : InterstitialCallBack{
                override fun onResult() {
                    startActivity(Intent(this@MainActivity, LiveEarthMapActivity::class.java))
                }

            })

        }
        gpsView.setOnClickListener {
            InterstitialAds.showAd(this,this,RemoteKeys.nav_inter_bid, object : InterstitialCallBack{
                override fun onResult() {
                    startActivity(Intent(this@MainActivity,GpsNavigationActivity::class.java))
                }

            })

        }
        routeView.setOnClickListener {
            InterstitialAds.showAd(this,this,RemoteKeys.route_inter_bid, object : InterstitialCallBack{
                override fun onResult() {
                    startActivity(Intent(this@MainActivity,RouteNavigationActivity::class.java))
                }

            })

        }
        shareView.setOnClickListener {
            InterstitialAds.showAd(this,this,RemoteKeys.shareaddress_inter_bid, object : InterstitialCallBack{
                override fun onResult() {
                    startActivity(Intent(this@MainActivity,ShareAddressActivity::class.java))
                }

            })

        }
        savedView.setOnClickListener {
            InterstitialAds.showAd(this,this,RemoteKeys.saveplace_inter_bid, object : InterstitialCallBack{
                override fun onResult() {
                    startActivity(
                        Intent(
                            this@MainActivity,
                            SaveAddressActivity::class.java
                        )
                    )
                }

            })

        }
        settliteVieww.setOnClickListener {
            InterstitialAds.showAd(this,this,RemoteKeys.satellite_inter_bid, object : InterstitialCallBack{
                override fun onResult() {
                    startActivity(Intent(this@MainActivity,SetteliteActivity::class.java))
                }

            })

        }
        famousView.setOnClickListener {
            InterstitialAds.showAd(this,this,RemoteKeys.place_inter_bid, object : InterstitialCallBack{
                override fun onResult() {
                    startActivity(Intent(this@MainActivity,FamousPlacesActivity::class.java))
                }

            })

        }
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and only shows the exit dialog when the drawer is
        // already closed.
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START)
        } else {
            val dialog = ExitDialog(this, this)
            // Taps outside the dialog do not dismiss it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    private fun setDrawerItems() {
        drawerList = ArrayList()
        drawerList.add(DrawerModel(R.drawable.rate, getString(R.string.rateus), getString(R.string.rate_desc)))
        drawerList.add(DrawerModel(R.drawable.share, getString(R.string.share_App), getString(R.string.share_app_desc)))
        drawerList.add(DrawerModel(R.drawable.more, getString(R.string.more), getString(R.string.more_Des)))
        drawerList.add(DrawerModel(R.drawable.privacy, getString(R.string.privacy), getString(R.string.privacy_desc)))
        drawerList.add(DrawerModel(R.drawable.shareadress, getString(R.string.address), getString(R.string.address_desc)))
        val linearLayoutManager = LinearLayoutManager(this@MainActivity)
        val drawerAdapter: DrawerAdapter =
            DrawerAdapter(this@MainActivity, drawerList, this@MainActivity)
        drawerItemRv.layoutManager = linearLayoutManager
        drawerItemRv.adapter = drawerAdapter
    }

    // Positions map to the order of adds in setDrawerItems, 0 is rate and 4 is share address. Any
    // other position does nothing. Each branch closes the drawer before acting. Unlike the
    // shareView tile, position 4 opens ShareAddressActivity without an interstitial.
    override fun drawerItemClick(position: Int) {
        when (position) {
            0 -> {
                drawer_layout.closeDrawer(GravityCompat.START)
                RatingDialog(this).show()

            }
            1 -> {
                drawer_layout.closeDrawer(GravityCompat.START)
                shareApp()
            }
            2 -> {
                drawer_layout.closeDrawer(GravityCompat.START)
                more_apps()
            }
            3 -> {
                drawer_layout.closeDrawer(GravityCompat.START)
                startActivity(Intent(this@MainActivity, PrivacyPolicyActivity::class.java))
            }
            4 -> {
                drawer_layout.closeDrawer(GravityCompat.START)
                startActivity(Intent(this@MainActivity, ShareAddressActivity::class.java))
            }
        }
    }

    // Builds a plain-text ACTION_SEND with a store link for this package. Any exception, such as
    // no app handling the intent, is only printed.
    private fun shareApp() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Download this great app at: https://play.google.com/store/apps/details?id=$packageName"
            )
            shareIntent.type = "text/plain"
            startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun more_apps() {
        try {
            // The target URI comes from a string resource. If no activity can open it,
            // ActivityNotFoundException is caught and printed, and the screen stays as it is.
            val marketIntent = Intent(
                Intent.ACTION_VIEW,Uri.parse(getString(R.string.more_app_link))
            )
            startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun getCurrLoc() {
        // Cached values count only when both are non-zero. For example, a cached point of (12.5,
        // 0.0) is treated as missing and a new LocationClass is created.
        if (LocationClass.latitude != 0.0 && LocationClass.longitude != 0.0) {
            findLocation(
                LatLng(
                    LocationClass.latitude,
                    LocationClass.longitude
                )
            )
        } else {
            // A point it later reports arrives through getNewLatLng and goes on to findLocation.
            locationClass = LocationClass(this, this)
            locationClass!!.initPermission()
        }
    }

    fun findLocation(latLng: LatLng) {
        // Without a Geocoder backend nothing happens and the title keeps its layout text.
        if (Geocoder.isPresent()) {
            // The lookup runs on its own thread; the title and the toast are set on the main one.
            Thread {
                try {
                    val geocoder = Geocoder(this)
                    val addresses: List<Address?>? =
                        geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                    runOnUiThread {
                        if (addresses != null) {
                            for (address in addresses) {
                                if (address!!.subAdminArea != null) {
                                    titlee.text = address.subAdminArea
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any geocoder failure, for example a network IOException, ends here. The
                    // toast is posted to the main thread because this block runs on the worker
                    // thread.
                    runOnUiThread {
                        Toast.makeText(this@MainActivity, "Could not find location", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }.start()
        }
    }

    // LocationInterface callback; every new point reported to the activity goes straight to the
    // background lookup.
    override fun getNewLatLng(latLng: LatLng) {
        findLocation(latLng)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled result triggers the lookup. RESULT_OK or any other code leaves the
        // title unset until another path calls findLocation.
        if (requestCode == PERMISSION_CLASS_CONTANT && resultCode == RESULT_CANCELED) {
            getCurrLoc()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    fun getFullLocation(latLng: LatLng): String? {
        var locationAddress: String? = null
        if (Geocoder.isPresent()) {
            try {
                val geocoder = Geocoder(this)
                val addresses: List<Address?>? =
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                // Setting "" here lets a successful lookup with no results differ from the null
                // returned on failure or when no Geocoder is present.
                locationAddress = ""
                if (addresses != null) {
                    val addressesLatLng = ArrayList<LatLng>(addresses.size)
                    for (address in addresses) {
                        locationAddress = address!!.getAddressLine(0)
                        if (address.hasLatitude() && address.hasLongitude()) {
                            addressesLatLng.add(
                                LatLng(
                                    address.latitude,
                                    address.longitude
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                locationAddress = null
                Toast.makeText(this@MainActivity, "Could not find location", Toast.LENGTH_SHORT).show()
            }
        }
        return locationAddress
    }
    private fun loadNativeAd() {
        // The native ad loads only when this remote key equals "am". Any other value hides both
        // the shimmer and the ad frame.
        if (RemoteKeys.dashboard_native_bid == "am"){
            // The shimmer acts as a placeholder until one of the callbacks below decides what
            // replaces it.
            shimmer_layout_splash.visibility = View.VISIBLE
            NativeAds.loadAd(this@MainActivity,
                admob_ad_frame_splash!!,
                SharePref.getInstance().admobNative.toString().trim(),
                R.layout.admob_native_layout,object : NativeCallBack{
                    override fun onNativeLoaded() {
                        // On success the placeholder is swapped for the filled ad frame.
                        shimmer_layout_splash.visibility = View.GONE
                        admob_ad_frame_splash.visibility = View.VISIBLE

                    }

                    override fun onNativeFailed() {
                        // On failure both views are hidden so no empty placeholder remains on the
                        // dashboard.
                        shimmer_layout_splash.visibility = View.GONE
                        admob_ad_frame_splash.visibility = View.GONE
                    }

                })
        }else{
            shimmer_layout_splash.visibility = View.GONE
            admob_ad_frame_splash.visibility = View.GONE
        }

    }
}
