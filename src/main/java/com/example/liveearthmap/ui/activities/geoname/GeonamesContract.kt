/*
 * Declares both sides of the geoname screen: the presenter's three requests and the view callbacks
 * that receive their results, with one success and one failure callback for each request.
 */
package com.example.liveearthmap.ui.activities.geoname

import com.example.liveearthmap.models.ApiResponse

interface GeonamesContract {
    interface GeonameView {
        fun getGeonameSuccess(geonameList: List<ApiResponse.Geoname?>)
        fun getGeonameFailed()
        fun failed(word: String, maxLim: String, username: String)
        fun getGeonameResponse(apiResponse: ApiResponse)
        fun saveSuccessful()
        fun saveFailed()
    }

    interface Presenter {
        fun getGeoNameData(word: String, maxLim: String, username: String)
        fun saveRecentGeonameInDatabase(geoname: ApiResponse.Geoname?)
        fun getRecentGeonameList()
    }
}
