package com.example.liveearthmap.utils

import android.app.Activity
import android.app.AlertDialog

/**
 * Asks for consent to personalised ads. The dialog can't be dismissed without an answer; the
 * answer goes to the callback: true for yes, false for no.
 */
object ConsentDialog {
    fun showDialog(activity: Activity, callback: (Boolean) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle("Your data, your choice")
            .setMessage("We use your data to show you personalised ads and to keep this app free. Do you agree to personalised ads?")
            .setCancelable(false)
            .setPositiveButton("Yes") { _, _ -> callback(true) }
            .setNegativeButton("No") { _, _ -> callback(false) }
            .show()
    }
}
