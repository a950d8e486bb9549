package com.example.liveearthmap.interfaces

import android.view.View

/**
 * A tap on a place row, reported with the tapped view and the row position.
 */
interface GeonameClickInterface {
    fun geonameItemClick(view: View, position: Int)
}
