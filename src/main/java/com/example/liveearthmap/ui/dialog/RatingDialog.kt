/*
 * On submit, reads the star count and chooses one of three outcomes. The store page opens through
 * the market scheme. If no app handles that scheme, it opens the web address for the same package
 * instead.
 */
package com.example.liveearthmap.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.RatingBar
import android.widget.Toast
import com.example.liveearthmap.R

/**
 * Asks for a rating: four or five stars open the app's store page, fewer thank and close. Not now
 * closes without rating.
 */
class RatingDialog(private val activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.rating_dialog)

        val ratingBar = findViewById<RatingBar>(R.id.rating_bar)
        findViewById<Button>(R.id.rating_submit).setOnClickListener {
            when {
                // Zero means no choice has been made yet: a toast asks for a rating and the dialog
                // stays open. For example, 3.5 stars reaches the thank-you branch, while 4.0 or
                // more opens the store.
                ratingBar.rating == 0f ->
                    Toast.makeText(activity, "Please choose a rating", Toast.LENGTH_SHORT).show()
                ratingBar.rating >= 4f -> {
                    dismiss()
                    // The dialog is dismissed before the store is opened. The store is started
                    // from the activity, not from the dialog.
                    openStorePage()
                }
                else -> {
                    Toast.makeText(activity, "Thank you for your feedback", Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }
        }
        findViewById<Button>(R.id.rating_later).setOnClickListener {
            dismiss()
        }
    }

    private fun openStorePage() {
        val id = activity.packageName
        try {
            // If no app handles market:, ActivityNotFoundException leads to the https address with
            // the same package id.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id"))
            )
        }
    }
}
