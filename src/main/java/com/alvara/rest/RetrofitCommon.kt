package com.alvara.rest

object RetrofitCommon {
    /**
     * The getter builds a new service proxy on each access; only the Retrofit instance is shared.
     */
    val apiInterface: RetrofitServices
        //Service class is used to find api interfaces
        get() = RetrofitClient.getClient((System.getProperty("alvara.backend") ?: "https://api.example") + "/")
            .create(RetrofitServices::class.java)
}
