/*
 * Declares Retrofit calls for app data, fields and mods; each sends an Authorization header that
 * falls back to a fixed default when the caller passes none.
 */
package com.alvara.rest

import com.alvara.model.GetApp
import com.alvara.model.GetFields
import com.alvara.model.ModsData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface RetrofitServices {

    @GET("/api/applications")
    fun getApp(
        @Header("Authorization")
        auth: String = "Bearer 1|12345678",

        ): Call<GetApp>

    @GET("/api/com.freemods.furniture.mod.addons.stasapp/fields")
    fun getFields(
        @Header("Authorization")
        auth: String = "Bearer 1|12345678",

        ): Call<GetFields>


    /**
     * With no leading slash, this path is resolved under the base URL's path rather than from the
     * host root.
     */
    @GET("api/com.freemods.furniture.mod.addons.stasapp/mods")
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun getUserMods(
        @Header("Authorization")
        auth: String = "Bearer 1|12345678",


    ): Call<ModsData>


}
