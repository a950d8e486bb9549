package com.example.liveearthmap.utils

/**
 * Preference keys, intent extra names and request codes shared by the screens.
 */
object Constants {
    const val FIRSTTIME = "first_time"
    const val FIRST_TIME_PERMISSION_FULL_SCREEN_PREFS = "first_time_permission_full_screen"
    const val PRIVACY_PREFS = "privacy_policy_accepted"
    const val LOC_PREFS = "location_permission_granted"

    const val REQUEST_CHECK_SETTINGS = 1001

    const val PLACE_NAME = "place_name"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val COUNTRY_CODE = "country_code"

    /**
     * The Geonames service; the system property geonames.base.url points it elsewhere (the local
     * replacement server in runs and tests). Read on each use.
     */
    val GEONAMES_BASE_URL: String
        get() = System.getProperty("geonames.base.url", "http://api.geonames.org/")
}
