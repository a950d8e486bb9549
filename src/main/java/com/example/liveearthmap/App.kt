package com.example.liveearthmap

import android.app.Application
import com.example.liveearthmap.utils.SharePref
import com.google.firebase.FirebaseApp
import com.preference.PowerPreference

/**
 * Sets up Firebase and the preferences before any screen runs.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        PowerPreference.init(this)
        SharePref.getInstance().setContext(this)
    }
}
