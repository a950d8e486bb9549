/*
 * Declares the save contract: the presenter receives an AddressModel, and the view receives a
 * success or failure callback.
 */
package com.example.liveearthmap.ui.activities.shareAddress

import com.example.liveearthmap.models.AddressModel

interface ShareAddressContract {
    interface Presenter{
        fun saveAddress(addressModel: AddressModel)
    }

    interface ShareAddressView{
        fun savedSuccesssfully()

        fun saveFailed()
    }
}
