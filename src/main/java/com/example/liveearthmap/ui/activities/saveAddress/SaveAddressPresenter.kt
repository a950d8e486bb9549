/*
 * Runs the saved-address database work off the main thread with RxJava and reports each outcome to
 * the view on the main thread. Both methods follow the same pattern: the DAO call runs on the io
 * scheduler, and its success or error goes to the matching SaveAddressVieww callback.
 */
package com.example.liveearthmap.ui.activities.saveAddress

import com.example.liveearthmap.database.AddressDao
import com.example.liveearthmap.models.AddressModel

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SaveAddressPresenter(
    var saveAddressView: SaveAddressContract.SaveAddressVieww,
    var mAddressDao: AddressDao
) : SaveAddressContract.Presenter {
    /**
     * Each call subscribes to allAddressList again, so every call re-reads the table; an error
     * goes to failedToGetData instead of a list.
     */
    override fun getSaveAddressListFromDatabase() {
        mAddressDao.allAddressList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<AddressModel?>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(addressModelLIst: List<AddressModel?>) {
                    saveAddressView.showSavedAddressList(addressModelLIst as List<AddressModel>)
                }

                override fun onError(e: Throwable) {
                    saveAddressView.failedToGetData()
                }
            })
    }

    override fun deleteSavedAddress(addressModel: AddressModel) {
        // Wrapping the DAO call in Completable.fromAction defers it until subscription and routes
        // any exception it throws to onError, and so to deleteFailed.
        Completable.fromAction { mAddressDao.deleteAddressFromDatabase(addressModel) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {}
                override fun onComplete() {
                    saveAddressView.deleteSuccessfull()
                }

                override fun onError(e: Throwable) {
                    saveAddressView.deleteFailed()
                }
            })
    }
}
