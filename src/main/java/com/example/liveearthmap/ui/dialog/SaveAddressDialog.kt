/*
 * Collects a name in an edit text and passes it to the ShareAddressInterface callback. Cancel
 * closes the dialog without calling it.
 */
package com.example.liveearthmap.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.example.liveearthmap.R
import com.example.liveearthmap.interfaces.ShareAddressInterface

/**
 * Asks a name for the address shown. An empty name is refused; a name goes to getAddressName.
 */
class SaveAddressDialog(private val activity: Activity, private val shareAddressInterface: ShareAddressInterface) :
    Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.save_address_dialog)

        val nameEt = findViewById<EditText>(R.id.save_address_name)
        findViewById<Button>(R.id.save_address_save).setOnClickListener {
            // Trimming means a name made only of spaces counts as empty. For example, " Home " is
            // passed on as "Home".
            val name = nameEt.text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(activity, "Please enter a name for the address", Toast.LENGTH_SHORT).show()
            } else {
                // The name reaches the callback before the dialog closes. An empty name leaves the
                // dialog open for another try.
                shareAddressInterface.getAddressName(name)
                dismiss()
            }
        }
        findViewById<Button>(R.id.save_address_cancel).setOnClickListener {
            dismiss()
        }
    }
}
