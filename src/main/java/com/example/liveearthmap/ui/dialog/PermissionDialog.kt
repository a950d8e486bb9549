/*
 * A dialog without a title whose single button dismisses it and then reports allowed(true) to the
 * given PermissionInterface. What the permission request does after that is up to the implementer.
 */
package com.example.liveearthmap.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.Button
import com.example.liveearthmap.R
import com.example.liveearthmap.interfaces.PermissionInterface

/**
 * Explains why the location is needed; its button hands over to the permission request.
 */
class PermissionDialog(activity: Activity, private val permissionInterface: PermissionInterface) :
    Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.permission_dialog)

        findViewById<Button>(R.id.permission_dialog_allow).setOnClickListener {
            dismiss()
            // The dialog is already closed when allowed runs, so anything started there appears
            // without the dialog in front.
            permissionInterface.allowed(true)
        }
    }
}
