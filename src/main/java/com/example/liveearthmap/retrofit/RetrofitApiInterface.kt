/*
 * Describes the search endpoint that Retrofit turns into an HTTP client.
 */
package com.example.liveearthmap.retrofit

import com.example.liveearthmap.models.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface RetrofitApiInterface {

    /**
     * Sends q, maxRows and username as query parameters, and the Single emits either one parsed
     * ApiResponse or an error.
     */
    @GET("searchJSON")
    fun getCountryDatabyGeoname(
        @Query("q") searchWord:String,
        @Query("maxRows") maxRows: String,
        @Query("username") username:String
    ): Single<ApiResponse>

}
