package com.example.liveearthmap.interfaces

/**
 * Receives the name entered in SaveAddressDialog.
 */
interface ShareAddressInterface {
    fun getAddressName(addressName: String)
}
