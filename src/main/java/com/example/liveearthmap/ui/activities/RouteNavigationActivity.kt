/*
 * Lets the user pick a start and an end point, choose driving, cycling or walking, and open the
 * route display. Both location fields launch the same GeonameSearchActivity. onActivityResult
 * tells the replies apart by request code and parses the returned coordinates into LatLng values
 * stored on AppUtils. The three mode buttons share one highlight scheme: the chosen one gets the
 * dark circle and a white icon, and the other two get the plain circle and colorPrimary icons.
 * onCreate applies this scheme to driving so the screen opens in a consistent state. findRoute
 * checks the AppUtils locations, and leaving the screen goes through an exit interstitial before
 * finish.
 */
package com.example.liveearthmap.ui.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.liveearthmap.R
import com.example.liveearthmap.ads.InterstitialAds
import com.example.liveearthmap.ads.NativeAds
import com.example.liveearthmap.ads.RemoteKeys
import com.example.liveearthmap.ui.activities.geoname.GeonameSearchActivity
import com.example.liveearthmap.utils.AppUtils
import com.example.liveearthmap.utils.Constants
import com.example.liveearthmap.utils.SharePref
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mapbox.mapboxsdk.geometry.LatLng

class RouteNavigationActivity : AppCompatActivity() {

    /**
     * Request codes passed to startActivityForResult; the two values differ so onActivityResult
     * can send a search reply to the source or the destination field.
     */
    private val GEONAME_SOURCE_RETURN_CODE = 1005
    private val GEONAME_DESTINATION_RETURN_CODE = 1006
    /**
     * Coordinates parsed from the latest search replies; findRoute does not read these, it checks
     * the LatLng copies stored on AppUtils.
     */
    var sourceLat = 0.0
    var sourceLong = 0.0
    var destLat = 0.0
    var destLong = 0.0
    var flag = false

    lateinit var popupDialog: BottomSheetDialog;
    lateinit var popupView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_route_navigation)


        // Builds a bottom sheet from the bottom_popup layout and relabels its navigate button.
        popupDialog = BottomSheetDialog(this@RouteNavigationActivity)
        popupView = layoutInflater.inflate(R.layout.bottom_popup, null)
        popupView.findViewById<Button>(R.id.navigate).setText("Find Best Route");
        popupDialog.setContentView(popupView)

        // Driving is the default mode: it is recorded and given the selected style, matching what
        // the driving click handler applies later.
        AppUtils.setDriveType("driving")
        findViewById<ImageButton>(R.id.driving).setBackgroundResource(R.drawable.circle_corners_dark)
        findViewById<ImageButton>(R.id.cycling).setBackgroundResource(R.drawable.circle_corners)
        findViewById<ImageButton>(R.id.walking).setBackgroundResource(R.drawable.circle_corners)
        findViewById<ImageButton>(R.id.driving).setImageTintList(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.white
                )
            )
        )
        findViewById<ImageButton>(R.id.cycling).setImageTintList(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.colorPrimary
                )
            )
        )
        findViewById<ImageButton>(R.id.walking).setImageTintList(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.colorPrimary
                )
            )
        )
        setClickListners()
        loadNativeAd()
    }

    fun setClickListners(){

        // The back arrow goes through onBackPressed, so it also waits for the exit interstitial.
        findViewById<ImageView>(R.id.backImg).setOnClickListener {
            onBackPressed()
        }

        // Source and destination open the same search screen; only the request code records which
        // field the answer belongs to.
        findViewById<View>(R.id.sourceView).setOnClickListener{
            startActivityForResult(
                Intent(this, GeonameSearchActivity::class.java),
                GEONAME_SOURCE_RETURN_CODE
            );
        }
        findViewById<View>(R.id.destView).setOnClickListener{
            startActivityForResult(
                Intent(this, GeonameSearchActivity::class.java),
                GEONAME_DESTINATION_RETURN_CODE
            );
        }

        findViewById<Button>(R.id.findRouteBtn).setOnClickListener {
            findRoute()
        }

        // Each mode handler records its mode string and restyles all three buttons, so exactly one
        // stays highlighted; adding a mode means updating every handler and the setup in onCreate.
        findViewById<ImageButton>(R.id.driving).setOnClickListener {
            AppUtils.setDriveType("driving")
            findViewById<ImageButton>(R.id.driving).setBackgroundResource(R.drawable.circle_corners_dark)
            findViewById<ImageButton>(R.id.cycling).setBackgroundResource(R.drawable.circle_corners)
            findViewById<ImageButton>(R.id.walking).setBackgroundResource(R.drawable.circle_corners)
            findViewById<ImageButton>(R.id.driving).setImageTintList(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.white
                    )
                )
            )
            findViewById<ImageButton>(R.id.cycling).setImageTintList(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
            )
            findViewById<ImageButton>(R.id.walking).setImageTintList(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
            )
        }

        findViewById<ImageButton>(R.id.cycling).setOnClickListener {
            AppUtils.setDriveType("cycling")
            findViewById<ImageButton>(R.id.driving).setBackgroundResource(R.drawable.circle_corners)
            findViewById<ImageButton>(R.id.cycling).setBackgroundResource(R.drawable.circle_corners_dark)
            findViewById<ImageButton>(R.id.walking).setBackgroundResource(R.drawable.circle_corners)
            findViewById<ImageButton>(R.id.driving).setImageTintList(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
            )
            findViewById<ImageButton>(R.id.cycling).setImageTintList(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.white
                    )
                )
            )
            findViewById<ImageButton>(R.id.walking).setImageTintList(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
            )
        }

        findViewById<ImageButton>(R.id.walking).setOnClickListener {
            AppUtils.setDriveType("walking")
            findViewById<ImageButton>(R.id.driving).setBackgroundResource(R.drawable.circle_corners)
            findViewById<ImageButton>(R.id.cycling).setBackgroundResource(R.drawable.circle_corners)
            findViewById<ImageButton>(R.id.walking).setBackgroundResource(R.drawable.circle_corners_dark)
            findViewById<ImageButton>(R.id.driving).setImageTintList(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
            )
            findViewById<ImageButton>(R.id.cycling).setImageTintList(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
            )
            findViewById<ImageButton>(R.id.walking).setImageTintList(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.white
                    )
                )
            )
        }

    }

    /**
     * Needs both AppUtils locations to be non-null. If only the destination has been picked, for
     * example, srcLoc is still null, so only the toast appears and no route screen opens.
     */
    fun findRoute(){

        if(AppUtils.srcLoc==null || AppUtils.dstLoc==null){
            Toast.makeText(this, "You have to select both locations!", Toast.LENGTH_SHORT).show()
        }
        else {
            // The intent carries no extras; the points were already handed to AppUtils as each
            // search result came back.
            startActivity(Intent(this@RouteNavigationActivity,DisplayRoutes::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled searches are ignored, so the fields keep their previous values.
        if (resultCode == RESULT_OK) {
            if (requestCode == GEONAME_SOURCE_RETURN_CODE) {
                findViewById<TextView>(R.id.sourceText).setText(data?.getStringExtra(Constants.PLACE_NAME))
                // An OK reply must carry LATITUDE and LONGITUDE as numeric strings such as
                // "48.85"; a missing extra throws NullPointerException and non-numeric text throws
                // NumberFormatException.
                sourceLat = data?.getStringExtra(Constants.LATITUDE)!!.toDouble()
                sourceLong = data.getStringExtra(Constants.LONGITUDE)!!.toDouble()
                AppUtils.srcLoc = LatLng(sourceLat,sourceLong)
            } else if (requestCode == GEONAME_DESTINATION_RETURN_CODE) {
                findViewById<TextView>(R.id.destText).setText(data?.getStringExtra(Constants.PLACE_NAME))
                destLat = data?.getStringExtra(Constants.LATITUDE)!!.toDouble()
                destLong = data.getStringExtra(Constants.LONGITUDE)!!.toDouble()
                // Only the destination pick stores a place name on AppUtils; the source name is
                // only shown in sourceText.
                AppUtils.setDestinationName(data.getStringExtra(Constants.PLACE_NAME)!!)
                AppUtils.dstLoc = LatLng(destLat,destLong)
            }
        }
    }

    override fun onBackPressed() {
        // Back is overridden without calling super. The activity finishes only when the
        // interstitial callback's onResult runs.
        InterstitialAds.showAd(
            this,
            this,
            RemoteKeys.route_exit_inter_bid,
            object : InterstitialAds.InterstitialCallBack {
                override fun onResult() {
                    finish()
                }
            }
        )

    }


    private fun loadNativeAd() {
        // Loads only when route_native_bid is "am". A shimmer placeholder shows while the ad
        // loads, and the callbacks swap it for the ad frame or hide both on failure.
        if (RemoteKeys.route_native_bid == "am") {

            findViewById<View>(R.id.shimmer_layout_splash).visibility = View.VISIBLE
            NativeAds.loadAd(
                this,
                findViewById<FrameLayout>(R.id.admob_ad_frame_splash),
                SharePref.getInstance().admobNative.toString().trim(),
                R.layout.admob_native_layout,
                object : NativeAds.NativeCallBack {
                    override fun onNativeLoaded() {
                        findViewById<View>(R.id.shimmer_layout_splash).visibility = View.GONE
                        findViewById<FrameLayout>(R.id.admob_ad_frame_splash).visibility = View.VISIBLE
                    }

                    override fun onNativeFailed() {
                        findViewById<View>(R.id.shimmer_layout_splash).visibility = View.GONE
                        findViewById<FrameLayout>(R.id.admob_ad_frame_splash).visibility = View.GONE
                    }
                }
            )
        } else {
            findViewById<View>(R.id.shimmer_layout_splash).visibility = View.GONE
            findViewById<FrameLayout>(R.id.admob_ad_frame_splash).visibility = View.GONE
        }
    }

}
