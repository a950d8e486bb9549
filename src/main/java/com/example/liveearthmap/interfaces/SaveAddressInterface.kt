/*
 * Callbacks a saved address row sends to its host, each carrying that row's AddressModel; the
 * implementer decides what each action does.
 */
package com.example.liveearthmap.interfaces

import com.example.liveearthmap.models.AddressModel

/**
 * Row actions of the saved address list.
 */
interface SaveAddressInterface {
    fun delete(addressModel: AddressModel)
    fun navigate(addressModel: AddressModel)
    fun copyAddress(addressModel: AddressModel)
    fun shareAddress(addressModel: AddressModel)
    fun sharePin(addressModel: AddressModel)
}
