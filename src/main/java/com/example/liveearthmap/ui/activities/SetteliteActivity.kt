/*
 * Lets the user look up a place through GeonameSearchActivity and then open SatelliteView for it.
 * A successful search reply fills the search field and the two coordinate fields. The find button
 * then passes the shown name and both coordinates to SatelliteView as extras. Back, from the
 * system or from the back arrow, finishes only after the exit interstitial callback, and a native
 * ad may fill the ad frame.
 */
package com.example.liveearthmap.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.liveearthmap.R
import com.example.liveearthmap.ads.InterstitialAds
import com.example.liveearthmap.ads.NativeAds
import com.example.liveearthmap.ads.RemoteKeys
import com.example.liveearthmap.ui.activities.geoname.GeonameSearchActivity
import com.example.liveearthmap.utils.Constants
import com.example.liveearthmap.utils.SharePref
import com.google.android.material.bottomsheet.BottomSheetDialog

class SetteliteActivity : AppCompatActivity() {

    /**
     * Hold the last searched coordinates; their 0.0 start values are what the find button reads as
     * no place chosen yet.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private val GEONAME_REQUEST_CODE = 1005

    lateinit var popupDialog: BottomSheetDialog;
    lateinit var popupView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settelite)

        popupDialog = BottomSheetDialog(this@SetteliteActivity)
        popupView = layoutInflater.inflate(R.layout.bottom_popup_sattelite, null)
        popupDialog.setContentView(popupView)

        // Tapping the search field opens the search screen instead of editing text; the chosen
        // place arrives in onActivityResult.
        findViewById<TextView>(R.id.searchEt).setOnClickListener {
            startActivityForResult(
                Intent(this, GeonameSearchActivity::class.java),
                GEONAME_REQUEST_CODE
            );
        }

        findViewById<Button>(R.id.find).setOnClickListener {
            // Only 0.0 for both coordinates counts as no selection, so a place on the equator or
            // the prime meridian is accepted.
            if(latitude == 0.0 && longitude == 0.0){
                Toast.makeText(this@SetteliteActivity, "Enter location first!", Toast.LENGTH_SHORT).show()
            }
            else {
                val intent = Intent(this@SetteliteActivity, SatelliteView::class.java)
                // The place name is whatever searchEt shows, which onActivityResult set from
                // PLACE_NAME.
                intent.putExtra("place", findViewById<TextView>(R.id.searchEt).text.toString())
                // The coordinates are sent as Double extras, so the receiver has to read them as
                // doubles, not strings.
                intent.putExtra("place_lat", latitude)
                intent.putExtra("place_lon", longitude)
                startActivity(intent)
            }
        }

        findViewById<ImageView>(R.id.backImg).setOnClickListener {
            onBackPressed()
        }

        loadNativeAd()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK reply with this request code updates the fields; a cancelled search leaves
        // the previous place as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == GEONAME_REQUEST_CODE) {
                findViewById<TextView>(R.id.searchEt).setText(data?.getStringExtra(Constants.PLACE_NAME))
                // The reply must include LATITUDE and LONGITUDE as numeric strings; a missing
                // extra throws NullPointerException and non-numeric text throws
                // NumberFormatException.
                latitude = data?.getStringExtra(Constants.LATITUDE)!!.toDouble()
                longitude = data.getStringExtra(Constants.LONGITUDE)!!.toDouble()
            }
        }
    }

    override fun onBackPressed() {
        // Without a call to super, finish waits for the callback of the interstitial keyed by
        // satelite_exit_inter_bid.
        InterstitialAds.showAd(
            this,
            this,
            RemoteKeys.satelite_exit_inter_bid,
            object : InterstitialAds.InterstitialCallBack {
                override fun onResult() {
                    finish()
                }
            }
        )
    }

    private fun loadNativeAd() {
        // Loads only when RemoteKeys.satelite_native_bid equals "am"; otherwise the ad area
        // stays hidden.
        if (RemoteKeys.satelite_native_bid == "am") {

            // The shimmer stays visible until a callback hides it, and the ad frame appears only
            // after a load succeeds.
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
