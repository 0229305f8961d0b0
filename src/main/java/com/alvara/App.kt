/*
 * Keeps process-wide state in a companion object, fills it once at startup, and loads ads on
 * request. onCreate starts AppMetrica analytics, assigns the shared preferences, and starts an
 * asynchronous request that turns the server's mod data into CurrentMod objects with absolute
 * image URLs and per-file downloads. Until that request succeeds, getUserMods returns an empty
 * list, and a failed request leaves it that way. Every native-ad loader returns a fresh LiveData
 * that later receives either an ad or null, so observers treat null as no ad. The isAdd flag,
 * which callers set, decides whether ads are requested or shown at all.
 */
package com.alvara

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.alvara.model.CurrentMod
import com.alvara.model.Download
import com.alvara.model.Image
import com.alvara.model.ModsData
import com.alvara.rest.RetrofitCommon
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.NativeAdLoader
import sg.bigo.ads.api.NativeAdRequest

class App : Application() {
    companion object {
        private var isAdd = false
        private var isYandex = false
        /**
         * Replaced as a whole by the startup request's callback, never changed in place here, so a
         * reader holding the old list keeps a consistent snapshot.
         */
        private var userMods = listOf<CurrentMod>()
        private var mod: CurrentMod? = null
        private var openCount = 0
        private var failureCount = 0

        /**
         * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var preferences: SharedPreferences

        fun isAdd(): Boolean {
            return isAdd
        }

        fun setAdd(add: Boolean) {
            isAdd = add
        }

        fun isYandex(): Boolean {
            return isYandex
        }

        fun setYandex(yandex: Boolean) {
            isYandex = yandex
        }

        fun getUserMods(): List<CurrentMod> {
            return userMods
        }

        fun setUserMods(list: List<CurrentMod>) {
            userMods = list
        }

        fun getMod(): CurrentMod? {
            return mod
        }

        fun setMod(m: CurrentMod?) {
            mod = m
        }

        /**
         * Builds and initializes a new manager for the interstitial ad type on every call, tied to
         * the given activity.
         */
        private fun getMediationManager(activity: Activity): MediationManager {
            return CAS.buildManager()
                .withCasId("YOUR_CAS_ID")
                .withAdTypes(AdType.Interstitial)
                .withTestAdMode(false).initialize(activity)
        }

        /**
         * When isAdd is false, null is posted at once and no request is made. Otherwise each value
         * from the private loader is forwarded, and a non-null ad first gets a paid-event listener
         * that passes the ad value and the nativ string to sendImpressionToFirebase.
         */
        fun loadNative(context: Context): MutableLiveData<NativeAd> {
            val liveData = MutableLiveData<NativeAd>()
            if (isAdd) {
                loadNative(context, R.string.nativ).observeForever {
                    if (it != null) {
                        it.setOnPaidEventListener { adValue ->
                            val text = context.resources.getString(R.string.nativ)
                            sendImpressionToFirebase(adValue, text, context)
                        }
                    }

                    liveData.postValue(it)
                }
            } else {
                liveData.postValue(null)
            }
            return liveData
        }

        /**
         * The resource id is resolved to the ad unit string. postValue lets the SDK callbacks
         * deliver from any thread, with the ad on success and null on a load error.
         */
        private fun loadNative(context: Context, id: Int): MutableLiveData<NativeAd> {
            val liveData = MutableLiveData<NativeAd>()
            AdLoader.Builder(
                context,
                context.resources.getString(id)
            ).forNativeAd {
                liveData.postValue(it)
            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    liveData.postValue(null)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            }).build().apply {
                loadAd(AdRequest.Builder().build())
            }
            return liveData
        }

        /**
         * Has the same contract as loadNative: it posts the loaded ad, or logs the error message
         * under tag "BIGO" and posts null.
         */
        fun loadBigo(): MutableLiveData<sg.bigo.ads.api.NativeAd> {
            val liveData = MutableLiveData<sg.bigo.ads.api.NativeAd>()

            val bigoNativeAdRequest = NativeAdRequest.Builder()
                .withSlotId("YOUR_BIGO_SLOT_ID")
                .build()

            val bigoNativeAdLoader = NativeAdLoader.Builder()
                .withAdLoadListener(object : AdLoadListener<sg.bigo.ads.api.NativeAd> {
                    override fun onAdLoaded(p0: sg.bigo.ads.api.NativeAd) {
                        liveData.postValue(p0)
                    }

                    override fun onError(p0: AdError) {
                        Log.e("BIGO", p0.message)
                        liveData.postValue(null)
                    }
                })
                .build()

            bigoNativeAdLoader.loadAd(bigoNativeAdRequest)
            return liveData
        }

        /**
         * The result is false whether or not an interstitial was shown, and the show call passes
         * no listener.
         */
        fun showInter(activity: Activity): Boolean {

            if (isAdd) {
                getMediationManager(activity).showInterstitial(activity, null)
            }
            return false
        }
    }

    override fun onCreate() {
        super.onCreate()
        val config = AppMetricaConfig.newConfigBuilder(getString(R.string.yandex)).build()
        AppMetrica.activate(this, config)
        AppMetrica.enableActivityAutoTracking(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Missing keys read as 0, so a first launch starts both counters at zero.
        openCount = preferences.getInt("open_count", 0)
        failureCount = preferences.getInt("nativeCount", 0)
        // enqueue returns at once, so onCreate finishes before the list exists.
        RetrofitCommon.apiInterface.getUserMods().enqueue(object : Callback<ModsData> {
            override fun onResponse(call: Call<ModsData>, response: Response<ModsData>) {
                // A null body, as Retrofit gives for a non-2xx response, leaves userMods
                // unchanged.
                response.body()?.let {
                    val models = mutableListOf<CurrentMod>()
                    it.data.forEach { data ->
                        val imageList = arrayListOf<Image>()
                        data.images.forEach { image ->
                            imageList.add(Image((System.getProperty("alvara.backend") ?: "https://mods-storage.example") + "/storage/" + image.image))
                        }
                        val downloadList = arrayListOf<Download>()
                        data.files.forEach { file ->
                            val download = Download()
                            // Every download of one mod gets the mod's name as its title, so
                            // titles do not tell files apart.
                            download.title = data.name
                            // Keeps the text after the last slash, so "files/pack.zip" gives
                            // "pack.zip". With no slash, lastIndexOf gives -1, the start becomes
                            // 0, and the whole string is kept.
                            val fileName = file.file.substring(file.file.lastIndexOf("/") + 1)
                            download.fileName = fileName
                            download.url = file.file
                            downloadList.add(download)
                        }

                        models.add(
                            CurrentMod(
                                data.name,
                                data.description,
                                (System.getProperty("alvara.backend") ?: "https://mods-storage.example") + "/storage/" + data.preview,
                                imageList,
                                downloadList
                            )
                        )
                    }
                    // The list is assigned only after every entry is built, so readers never see a
                    // partial list.
                    userMods = models
                }
            }

            // A failure is ignored, and userMods keeps its previous value.
            override fun onFailure(call: Call<ModsData>, t: Throwable) {
            }

        })
    }
}
