/*
 * Runs the splash screen. Once the consent dialog reports its result, it either goes straight to
 * MainActivity or fetches remote config, copies ad unit IDs into SharePref and per-placement
 * network values into RemoteKeys, then initializes Mobile Ads and loads the splash interstitial
 * and native ad. Alongside this, a delayed handler reveals the pulsing continue button. Tapping it
 * shows the interstitial and, when its callback fires, routes to MainActivity or
 * PrivacyPolicyActivity based on the stored privacy flag. The ad loads read RemoteKeys values
 * written in the config callback, so loadAds is called only after those assignments.
 */
package com.example.liveearthmap.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.liveearthmap.R
import com.example.liveearthmap.ads.InterstitialAds
import com.example.liveearthmap.ads.NativeAds
import com.example.liveearthmap.ads.RemoteKeys
import com.example.liveearthmap.utils.ConsentDialog
import com.example.liveearthmap.utils.Constants
import com.example.liveearthmap.utils.SharePref
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.preference.PowerPreference

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class LoadingActivity : AppCompatActivity() {
    /**
     * Stays null until gpsRemoteConfig runs, which is why every use goes through a safe call.
     */
    var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Kept as a field with runnable so onDestroy can cancel the pending reveal; both stay null
     * when consent is declined, and the safe calls in onDestroy then do nothing.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)
        // A true result starts the config fetch and the reveal timer; false skips both and leaves
        // for MainActivity.
        ConsentDialog.showDialog(this) {

            if(it){
                gpsRemoteConfig()
                startTimer()
            }
            else{
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }

        }


        // Registered whatever the consent outcome is, so the handler exists before the timer makes
        // the button visible.
        findViewById<Button>(R.id.continueBtn).setOnClickListener {

            // Navigation happens only inside onResult, so advancing depends on InterstitialAds
            // invoking that callback; splash_inter_bid only holds a fetched value after a
            // successful fetch.
            InterstitialAds.showAd(this,this,RemoteKeys.splash_inter_bid, object : InterstitialAds.InterstitialCallBack{
                override fun onResult() {
                    // The default is false, so a user with no stored flag is sent to
                    // PrivacyPolicyActivity.
                    if(PowerPreference.getDefaultFile().getBoolean(Constants.PRIVACY_PREFS,false)){
                        startActivity(Intent(this@LoadingActivity, MainActivity::class.java))
                        finish()
                    }else{
                        startActivity(Intent(this@LoadingActivity, PrivacyPolicyActivity::class.java))
                        finish()
                    }
                }

            })

       }
        // Each pulse lasts 700 ms and repeats without end; it starts even while the button is not
        // yet shown.
        YoYo.with(Techniques.Pulse)
            .duration(700)
            .repeat(YoYo.INFINITE)
           .playOn(findViewById<Button>(R.id.continueBtn))
     }

    fun gpsRemoteConfig() {

        // Logged before the fetch and again on success, so the two log lines bracket the fetch
        // time.
        getTime(System.currentTimeMillis())
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1).build()
        remoteConfig?.setConfigSettingsAsync(configSettings)
        // The XML defaults supply values when the fetch fails or a key is absent.
        remoteConfig?.setDefaultsAsync(R.xml.lem_remote_config)

        // The listener is tied to this activity's lifecycle and is dropped if the activity stops
        // before completion.
        remoteConfig?.fetchAndActivate()?.addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                getTime(System.currentTimeMillis())

                remoteConfig?.activate()

                // Ad unit IDs go to SharePref, while the RemoteKeys below hold which network
                // serves each placement.
                SharePref.getInstance().admobInter=remoteConfig?.getString("admob_interstitial_loading")
                SharePref.getInstance().admobNative=remoteConfig?.getString("admob_native")
                SharePref.getInstance().admobNativeLoaidng=remoteConfig?.getString("admob_native_loading")
                SharePref.getInstance().admobInterInner=remoteConfig?.getString("admob_interstitial_inner")


                // If remoteConfig were null, the nullable toString() would store the text "null",
                // which fails every == "am" check.
                RemoteKeys.splash_inter_bid=remoteConfig?.getString("splash_inter_bid").toString()
                RemoteKeys.lem_inter_bid=remoteConfig?.getString("lem_inter_bid").toString()
                RemoteKeys.satellite_inter_bid=remoteConfig?.getString("satellite_inter_bid").toString()
                RemoteKeys.nav_inter_bid=remoteConfig?.getString("nav_inter_bid").toString()
                RemoteKeys.route_inter_bid=remoteConfig?.getString("route_inter_bid").toString()
                RemoteKeys.place_inter_bid=remoteConfig?.getString("place_inter_bid").toString()

                RemoteKeys.shareaddress_inter_bid=remoteConfig?.getString("shareaddress_inter_bid").toString()
                RemoteKeys.saveplace_inter_bid=remoteConfig?.getString("saveplace_inter_bid").toString()

                RemoteKeys.lem_exit_inter_bid=remoteConfig?.getString("lem_exit_inter_bid").toString()
                RemoteKeys.satelite_exit_inter_bid=remoteConfig?.getString("satelite_exit_inter_bid").toString()
                RemoteKeys.nav_exit_inter_bid=remoteConfig?.getString("nav_exit_inter_bid").toString()
                RemoteKeys.route_exit_inter_bid=remoteConfig?.getString("route_exit_inter_bid").toString()

                RemoteKeys.place_exit_inter_bid=remoteConfig?.getString("place_exit_inter_bid").toString()
                RemoteKeys.shareaddress_exit_inter_bid=remoteConfig?.getString("shareaddress_exit_inter_bid").toString()
                RemoteKeys.saveaddress_exit_inter_bid=remoteConfig?.getString("saveaddress_exit_inter_bid").toString()





                RemoteKeys.splash_native_bid=remoteConfig?.getString("splash_native_bid").toString()
                RemoteKeys.permission_native_bid=remoteConfig?.getString("permission_native_bid").toString()
                RemoteKeys.privacy_native=remoteConfig?.getString("privacy_native").toString()
                RemoteKeys.dashboard_native_bid=remoteConfig?.getString("dashboard_native_bid").toString()
                RemoteKeys.satelite_native_bid=remoteConfig?.getString("satelite_native_bid").toString()
                RemoteKeys.route_native_bid=remoteConfig?.getString("route_native_bid").toString()
                RemoteKeys.saveaddress_native_bid=remoteConfig?.getString("saveaddress_native_bid").toString()






            }
            // Runs on failure too; RemoteKeys then keep whatever values they held before.
            loadAds()
        }


    }

    /**
     * Formats the time of day in UTC; for example, 3723004 ms gives "01:02:03.004".
     */
    fun getTime(timestamp: Long) {
        val utcTime = Date(timestamp)
        val formatter = SimpleDateFormat("HH:mm:ss.SSS")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val formattedTime = formatter.format(utcTime)
        Log.e("TIMEEEEE", formattedTime)
    }

    fun startTimer() {
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the runnable may touch views.
        handler = Handler()
        // After the loading delay, hide the progress views and reveal the continue button
        runnable = Runnable {
            findViewById<TextView>(R.id.loadingText).visibility= View.INVISIBLE
            findViewById<ProgressBar>(R.id.progressBar).visibility= View.INVISIBLE
            findViewById<Button>(R.id.continueBtn).visibility= View.VISIBLE
        }
        // The continue button is revealed 8000 ms after consent is given, unless the screen is
        // destroyed first.
        handler!!.postDelayed(runnable!!, 8000L)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the runnable could run after destruction and look up views of a finished
        // activity.
        runnable?.let { handler?.removeCallbacks(it) }
    }


    private fun loadAds() {

        // The callback runs after initialization and logs each mediation adapter's description and
        // latency.
        MobileAds.initialize(this) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            for (adapterClass in statusMap.keys) {
                val status = statusMap[adapterClass]
                Log.d(
                    "MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status!!.description, status.latency
                    )
                )
            }
            // Only "am" preloads an AdMob interstitial; any other value skips it.
            if(RemoteKeys.splash_inter_bid=="am"){
                // trim strips stray whitespace that a config string might carry.
                InterstitialAds.loadAd(this,SharePref.getInstance().admobInter.toString().trim())
            }
           loadNativeAd()
        }
    }

    private fun loadNativeAd() {
        // The shimmer placeholder shows while loading; success swaps it for the ad frame, and
        // failure hides both.
        if(RemoteKeys.splash_native_bid=="am"){


            findViewById<View>(R.id.shimmer_layout_splash).visibility=View.VISIBLE
            NativeAds.loadAd(this,findViewById(R.id.admob_ad_frame_splash),SharePref.getInstance().admobNativeLoaidng.toString().trim(),R.layout.admob_native_layout, object : NativeAds.NativeCallBack{
                override fun onNativeLoaded() {
                    findViewById<View>(R.id.shimmer_layout_splash).visibility=View.GONE
                    findViewById<FrameLayout>(R.id.admob_ad_frame_splash).visibility=View.VISIBLE
                }

                override fun onNativeFailed() {
                    findViewById<View>(R.id.shimmer_layout_splash).visibility=View.GONE
                    findViewById<FrameLayout>(R.id.admob_ad_frame_splash).visibility=View.GONE
                }

            })}

        else{
            // When the placement is not "am", both views stay hidden so no empty space or loader
            // appears.
            findViewById<View>(R.id.shimmer_layout_splash).visibility=View.GONE
            findViewById<FrameLayout>(R.id.admob_ad_frame_splash).visibility=View.GONE
        }
    }
}
