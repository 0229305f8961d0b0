/*
 * Declares the Retrofit endpoints for mod lists, single mod pages, skin search and a plain-text
 * check against any URL, and builds one shared client for them. Once INSTANCE is set, create
 * returns it; until then it builds an OkHttp client that logs full request and response bodies and
 * does not follow redirects.
 */
package com.alvara.rest

import com.alvara.model.CurrentMod
import java.util.ArrayList
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface RestApi{
    companion object{

        /**
         * PATCH is read only when the instance is built, so changing it later does not affect an
         * instance already returned.
         */
        var PATCH = "https://backend.example"
        @Volatile private var INSTANCE: RestApi? = null

        fun create(): RestApi {
            val instance = INSTANCE
            if(instance != null){
                return instance
            }
            synchronized(this){
                val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }

                val client = OkHttpClient.Builder()
                client.followRedirects(false)
                client.addInterceptor(httpLoggingInterceptor)
                // Scalars is added before Gson because Retrofit uses the first converter that
                // accepts a type, so the String result of checkTds goes to Scalars.
                val retrofit = Retrofit.Builder()
                    .baseUrl(PATCH)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client.build()).build()
                val restApi = retrofit.create(RestApi::class.java)
                INSTANCE = restApi
                return restApi
            }
        }
    }

    @GET("/modsFurnStas")
    fun getAllAddons(@Query("sort") sort:String?, @Query("page") page:Int):Call<ArrayList<CurrentMod>>


    @POST("/pageFurnStas")
    fun getPage(@Body mod:CurrentMod):Call<CurrentMod>


    @GET("/skinsUnicorn")
    fun getSkins(@Query("title") title:String?, @Query("page") page:Int):Call<ArrayList<CurrentMod>>

    @GET
    fun checkTds(@Url url:String):Call<String>

}
