/*
 * Lazily builds a single shared Retrofit client that parses responses with Gson and returns
 * RxJava2 types, then hands that same instance to every caller.
 */
package com.example.liveearthmap.retrofit

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitApiClient {
    companion object {
        private var geonameRetrofit: Retrofit? = null

        fun getGeonameRetrofitClient(baseUrl:String):Retrofit{

            // Only the first call's baseUrl takes effect, so a later call with another baseUrl
            // still gets the client built for the first one.
            if (geonameRetrofit ==null){
                geonameRetrofit = Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .baseUrl(baseUrl)
                    .build()

            }
            return geonameRetrofit!!

        }
    }
}
