/*
 * Runs the place-name search, saves a chosen place and loads saved places, each as an RxJava chain
 * that works on the io scheduler and reports to the view on the main thread. Each outcome goes to
 * one GeonameView callback, so the view decides what it shows. Searches go over Retrofit to the
 * geonames base URL, and saves and loads go through the GeonameDao.
 */
package com.example.liveearthmap.ui.activities.geoname

import com.example.liveearthmap.database.GeonameDao
import com.example.liveearthmap.models.ApiResponse
import com.example.liveearthmap.retrofit.RetrofitApiClient
import com.example.liveearthmap.retrofit.RetrofitApiInterface
import com.example.liveearthmap.utils.Constants
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GeonamePresenter(var mView: GeonamesContract.GeonameView, var mGeonameDao: GeonameDao)  : GeonamesContract.Presenter {
    // The search in flight; a newer search cancels it, so an older answer never replaces a newer one.
    private var search: Disposable? = null

    override fun getGeoNameData(
        word: String,
        maxLim: String,
        username: String
    ) {
        // A new Retrofit service is built for each search, and word, maxLim and username go to the
        // request unchanged.
        RetrofitApiClient.getGeonameRetrofitClient(Constants.GEONAMES_BASE_URL)
            .create(RetrofitApiInterface::class.java)
            .getCountryDatabyGeoname(word, maxLim, username)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ApiResponse> {
                override fun onSuccess(t: ApiResponse) {
                    mView.getGeonameResponse(t)
                }
                override fun onSubscribe(d: Disposable) {
                    // This runs as soon as the new search subscribes, so the previous search is
                    // disposed before the new request's answer can arrive.
                    search?.dispose()
                    search = d
                }
                override fun onError(e: Throwable) {
                    // The view gets back the failed search's own arguments.
                    mView.failed(word,maxLim,username)
                }
            })

    }

    override fun saveRecentGeonameInDatabase(geoname: ApiResponse.Geoname?) {
        Completable.fromAction {
            // A null geoname skips the insert, yet the Completable still completes and
            // saveSuccessful is called.
            geoname?.let {
                mGeonameDao.insertGeoname(it)
            }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                // The disposable is not kept, so a save that has started runs to its end.
                override fun onSubscribe(d: Disposable) {
                }
                override fun onComplete() {
                    mView.saveSuccessful()
                }
                override fun onError(e: Throwable) {
                    mView.saveFailed()
                }
            })    }


    override fun getRecentGeonameList() {
        // allRecentGeoname is a Single, so the whole list arrives in one onSuccess call.
        mGeonameDao.allRecentGeoname
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<ApiResponse.Geoname?>> {
                override fun onSubscribe(d: Disposable) {
                }
                override fun onSuccess(t: List<ApiResponse.Geoname?>) {
                    mView.getGeonameSuccess(t)
                }

                override fun onError(e: Throwable) {
                    mView.getGeonameFailed()
                }
            })
    }


}
