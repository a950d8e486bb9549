package com.example.liveearthmap.ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView

import com.example.liveearthmap.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/**
 * Loads one AdMob native ad into a screen's ad frame: on load the given layout is inflated with
 * the ad's headline, body and call to action (views ad_headline, ad_body, ad_call_to_action) and
 * replaces the frame's content.
 */
object NativeAds {

    interface NativeCallBack {
        fun onNativeLoaded()
        fun onNativeFailed()
    }

    fun loadAd(activity: Activity, frame: FrameLayout, unitId: String, layout: Int, callBack: NativeCallBack) {
        AdLoader.Builder(activity, unitId)
            .forNativeAd { nativeAd ->
                val adView = activity.layoutInflater.inflate(layout, frame, false)
                adView.findViewById<TextView?>(R.id.ad_headline)?.text = nativeAd.headline
                adView.findViewById<TextView?>(R.id.ad_body)?.text = nativeAd.body
                adView.findViewById<TextView?>(R.id.ad_call_to_action)?.text = nativeAd.callToAction
                frame.removeAllViews()
                frame.addView(adView)
                callBack.onNativeLoaded()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("NativeAds", "No native ad: ${error.message}")
                    callBack.onNativeFailed()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
