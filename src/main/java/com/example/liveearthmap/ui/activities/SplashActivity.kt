/*
 * Initializes Firebase, subscribes to the notification topic and then opens LoadingActivity, at
 * once on later launches or after 2000 ms on the first.
 */
package com.example.liveearthmap.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.example.liveearthmap.R
import com.example.liveearthmap.utils.Constants
import com.google.firebase.FirebaseApp
import com.newgpsfcm.customnotification.services.FcmFireBaseID
import com.preference.PowerPreference

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        var context: Context = this@SplashActivity
        FirebaseApp.initializeApp(context)
        FcmFireBaseID.subscribeToTopic()

        // FIRSTTIME defaults to false, so a fresh install takes the delayed branch.
        if (PowerPreference.getDefaultFile().getBoolean(Constants.FIRSTTIME, false)) {
            startActivity(Intent(context, LoadingActivity::class.java))
            // finish removes the splash from the back stack.
            finish()
        } else {
            // First launch: show the splash briefly and remember that it has been seen
            Handler(Looper.getMainLooper()).postDelayed({
                // The flag is written only when the delay runs, so leaving within those 2000 ms
                // makes the next launch count as the first again.
                PowerPreference.getDefaultFile().putBoolean(Constants.FIRSTTIME, true)
                startActivity(Intent(this@SplashActivity, LoadingActivity::class.java))
                finish()
            }, 2000)
        }
    }
}
