/*
 * Caches one Gson-backed Retrofit instance built on the first call; later calls return it and
 * ignore their baseUrl argument.
 */
package com.alvara.rest

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private var apiRest: Retrofit? = null
    fun getClient(baseUrl: String): Retrofit {
        if (apiRest == null) {
            apiRest = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        }
        return apiRest as Retrofit
    }
}
