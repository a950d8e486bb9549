/*
 * Loads the policy page named by a string resource into a web view and gates Continue on a check
 * box. An accepted policy is written to the default preference file before MainActivity is started
 * with CLEAR_TOP and SINGLE_TOP. A native ad loads below the page when the privacy_native remote
 * key allows it.
 */
package com.example.liveearthmap.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.liveearthmap.R
import com.example.liveearthmap.ads.NativeAds
import com.example.liveearthmap.ads.RemoteKeys
import com.example.liveearthmap.databinding.ActivityPrivacyPolicyBinding
import com.example.liveearthmap.utils.Constants
import com.example.liveearthmap.utils.SharePref
import com.preference.PowerPreference

/**
 * Shows the privacy policy. Continue needs the box ticked; it stores the acceptance and opens
 * MainActivity.
 */
class PrivacyPolicyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The page comes from the privacy_policy_url resource, so changing that string changes
        // what is shown.
        binding.webview.loadUrl(getString(R.string.privacy_policy_url))

        binding.continueBtn.setOnClickListener {
            if (binding.checkBox.isChecked) {
                // The acceptance is stored before MainActivity starts, so the flag is already set
                // when that screen runs.
                PowerPreference.getDefaultFile().putBoolean(Constants.PRIVACY_PREFS, true)
                // From the drawer a MainActivity is already open: go back to it instead of
                // stacking a second one.
                startActivity(
                    Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
                // finish removes the policy screen, so pressing back in MainActivity does not
                // return to it.
                finish()
            } else {
                // Nothing is stored and the screen stays open until the box is ticked.
                Toast.makeText(this, "Please accept the privacy policy first", Toast.LENGTH_SHORT).show()
            }
        }

        loadNativeAd()
    }

    private fun loadNativeAd() {
        // As on the other screens: only "am" loads an ad; otherwise shimmer and frame hide.
        if (RemoteKeys.privacy_native == "am") {
            // The shimmer serves as a placeholder until one of the callbacks hides it.
            binding.shimmerLayoutSplash.root.visibility = View.VISIBLE
            // It uses the same ad unit id, trimmed, and the same layout as the permission screen.
            // Success swaps the shimmer for the ad frame; failure hides both.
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
