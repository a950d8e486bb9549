/*
 * A confirmation dialog without a title. Yes dismisses it and calls finishAffinity on the given
 * activity, which finishes that activity and the ones below it in the task that share its
 * affinity.
 */
package com.example.liveearthmap.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.example.liveearthmap.databinding.ExitDialogeBinding

/**
 * Asks before leaving the app: yes closes it, no closes only the dialog.
 */
class ExitDialog(context: Context, private val activity: Activity) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature is requested before setContentView, because Android accepts feature
        // requests only before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = ExitDialogeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.yes.setOnClickListener {
            dismiss()
            // The dialog is dismissed first so it is no longer showing when its activity finishes.
            activity.finishAffinity()
        }
        binding.no.setOnClickListener {
            dismiss()
        }
    }
}
