package com.example.liveearthmap.ads

import android.app.Activity
import android.content.Context
import android.util.Log

import com.example.liveearthmap.utils.SharePref
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * One AdMob interstitial, loaded ahead and shown at the next gate whose key is "am". The gate's
 * callback always comes: when the shown ad closes, or at once when none is shown.
 */
object InterstitialAds {
    private var interstitialAd: InterstitialAd? = null

    interface InterstitialCallBack {
        fun onResult()
    }

    fun loadAd(activity: Activity, unitId: String) {
        InterstitialAd.load(activity, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.d("InterstitialAds", "No interstitial: ${error.message}")
                interstitialAd = null
            }
        })
    }

    fun showAd(activity: Activity, context: Context, key: String, callBack: InterstitialCallBack) {
        val ad = interstitialAd
        if (key != "am" || ad == null) {
            callBack.onResult()
            return
        }
        // The ad is used once; after it closes the next one loads with the inner-screens unit.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                callBack.onResult()
                loadAd(activity, SharePref.getInstance().admobInterInner.toString().trim())
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                callBack.onResult()
            }
        })
        ad.show(activity)
    }
}
