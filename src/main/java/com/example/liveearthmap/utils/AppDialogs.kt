/*
 * Shows a short toast with the given text in the given context. The private constructor makes the
 * companion's instance the only one.
 */
package com.example.liveearthmap.utils

import android.content.Context
import android.widget.Toast

/**
 * Small shared messages, through AppDialogs.instance.
 */
class AppDialogs private constructor() {

    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        val instance = AppDialogs()
    }
}
