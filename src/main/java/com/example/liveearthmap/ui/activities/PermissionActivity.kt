/*
 * Shows a full-screen explanation of the location permission, with a native ad below it. Tapping
 * allow writes a flag to the default preference file and closes the screen. Whether the ad loads
 * depends on a remote key.
 */
package com.example.liveearthmap.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.liveearthmap.R
import com.example.liveearthmap.ads.NativeAds
import com.example.liveearthmap.ads.RemoteKeys
import com.example.liveearthmap.databinding.ActivityPermissionBinding
import com.example.liveearthmap.utils.Constants
import com.example.liveearthmap.utils.SharePref
import com.preference.PowerPreference

/**
 * Explains the location permission on the first start of MainActivity.
 */
class PermissionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.allow.setOnClickListener {
            // The flag is written before finish, so it is stored by the time MainActivity resumes.
            PowerPreference.getDefaultFile()
                .putBoolean(Constants.FIRST_TIME_PERMISSION_FULL_SCREEN_PREFS, true)
            // No result is set, so MainActivity gets RESULT_CANCELED and starts the location
            // lookup, which now asks for the permission directly.
            finish()
        }

        // The ad is requested last, and the allow button does not depend on it.
        loadNativeAd()
    }

    private fun loadNativeAd() {
        // The ad is requested only when permission_native_bid is exactly "am". The shimmer
        // placeholder shows while it loads. Any other value hides both the placeholder and the ad
        // frame.
        if (RemoteKeys.permission_native_bid == "am") {
            binding.shimmerLayoutSplash.root.visibility = View.VISIBLE
            // The ad unit id comes from SharePref and is trimmed of surrounding whitespace. On
            // success the callback swaps the shimmer for the ad frame; on failure it hides both.
            NativeAds.loadAd(this, binding.admobAdFrameSplash,
                SharePref.getInstance().admobNative.toString().trim(),
                R.layout.admob_native_layout, object : NativeAds.NativeCallBack {
                    override fun onNativeLoaded() {
                        binding.shimmerLayoutSplash.root.visibility = View.GONE
                        binding.admobAdFrameSplash.visibility = View.VISIBLE
                    }

                    override fun onNativeFailed() {
                        binding.shimmerLayoutSplash.root.visibility = View.GONE
                        binding.admobAdFrameSplash.visibility = View.GONE
                    }
                })
        } else {
            binding.shimmerLayoutSplash.root.visibility = View.GONE
            binding.admobAdFrameSplash.visibility = View.GONE
        }
    }
}
