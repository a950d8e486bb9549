/*
 * Defines the two sides of the saved-address screen: the presenter's load and delete requests, and
 * the view callbacks that report their results.
 */
package com.example.liveearthmap.ui.activities.saveAddress

import com.example.liveearthmap.models.AddressModel

interface SaveAddressContract {
    interface Presenter {
        fun getSaveAddressListFromDatabase()
        fun deleteSavedAddress(addressModel: AddressModel)
    }

    interface SaveAddressVieww {
        fun showSavedAddressList(addressModelLIst: List<AddressModel>)
        fun failedToGetData()
        fun deleteSuccessfull()
        fun deleteFailed()
    }
}
