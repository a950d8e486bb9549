/*
 * Inserts an AddressModel through AddressDao off the main thread and reports the outcome to the
 * view on the main thread.
 */
package com.example.liveearthmap.ui.activities.shareAddress

import com.example.liveearthmap.database.AddressDao
import com.example.liveearthmap.models.AddressModel
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ShareAddressPresenter(var mView: ShareAddressContract.ShareAddressView, var mAddressDao: AddressDao) : ShareAddressContract.Presenter {

    override fun saveAddress(addressModel: AddressModel) {
        // The insert runs on the io scheduler and the callbacks are observed on the main thread,
        // so the view can show toasts; an exception thrown by the insert reaches onError.
        Completable.fromAction {
            mAddressDao.insertAddressInDatabase(addressModel)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                // The Disposable is not kept, so the save cannot be cancelled, and the view stays
                // referenced until the insert finishes.
                override fun onSubscribe(d: Disposable) {
                }

                override fun onComplete() {
                    mView.savedSuccesssfully()
                }

                override fun onError(e: Throwable) {
                    mView.saveFailed()
                }

            })

    }
}
