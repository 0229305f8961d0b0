/*
 * Runs the startup screen. It fetches an app record and then a field list over Retrofit, and the
 * field named "Add" decides whether ads run. When ads run, it builds a CAS mediation manager whose
 * completion listener either goes straight to an app-open ad or first initializes the Bigo SDK.
 * Every branch, success or failure, ends in showNextActivity, which only reveals the Next button;
 * the user's tap then opens MainActivity. The order is fixed: getFields is called only after
 * getApp returns data, and initNative runs only once the app-open load has finished, either way.
 */
package com.alvara

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.CASAppOpen
import com.cleversolutions.ads.LoadAdCallback
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import com.alvara.databinding.ActivitySplashBinding
import com.alvara.model.GetApp
import com.alvara.model.GetFields
import com.alvara.rest.RetrofitCommon
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import sg.bigo.ads.BigoAdSdk
import sg.bigo.ads.api.AdConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    /**
     * Bound in onCreate before any request starts, so the network callbacks can reach its views.
     */
    private lateinit var binding:ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Ads default to on, so a failed field request, or a field list with no "Add" entry, still
        // takes the ad path.
        App.setAdd(true)
        initRetrofitConnection()

    }

    /**
     * The coroutine only enqueues the calls; the results arrive later through the Callback
     * objects, not inside this scope.
     */
    private fun initRetrofitConnection(){
        CoroutineScope(Dispatchers.IO).launch {
            RetrofitCommon.apiInterface.getApp().enqueue(object : Callback<GetApp> {
                override fun onResponse(call: Call<GetApp>, response: Response<GetApp>) {
                    response.body()?.let {
                        // Fields are asked for only when the app record carries data; otherwise
                        // the check after this block routes the call to onFailure.
                        if(it.data!=null){
                            RetrofitCommon.apiInterface.getFields().enqueue(object :
                                Callback<GetFields> {
                                override fun onResponse(call: Call<GetFields>,response: Response<GetFields>) {
                                    response.body()?.let {
                                        // With info.status false the list is skipped, and the flag
                                        // keeps its current value.
                                        if(it.info.status){
                                            for (field in it.data) {
                                                Log.e("CASee", field.name + ":" + field.key)
                                                // Only an entry named "Add" changes the flag: key
                                                // "1" turns ads on, and any other key, such as "0",
                                                // turns them off; if the name appears twice, the
                                                // last entry wins.
                                                if (field.name == "Add") {
                                                    App.setAdd(field.key == "1")
                                                }
                                            }
                                        }
                                        // Read after the loop, so it reflects any value just set
                                        // from the fields.
                                        if(App.isAdd()) {
                                            CAS.buildManager().withCasId("YOUR_CAS_ID")
                                                .withAdTypes(AdType.Interstitial).withCompletionListener { config ->
                                                    if(config.countryCode!="RU"&&config.countryCode!="BY"){
                                                        initAppOpen(config.manager)
                                                    }else{
                                                        // Set before initNative reads it, so the native ad
                                                        // later comes from loadBigo instead of loadNative.
                                                        App.setYandex(true)
                                                        val adConfig = AdConfig.Builder().setAppId("YOUR_BIGO_APP_ID").build()
                                                        BigoAdSdk.initialize(this@SplashActivity, adConfig) {
                                                            initAppOpen(config.manager)
                                                        }
                                                    }
                                                }.withTestAdMode(false).initialize(this@SplashActivity)
                                        }else{
                                            binding.layoutLoading.visibility=View.GONE
                                            showNextActivity()
                                        }
                                    }
                                    // An error code brings no body; it is taken as a failed request.
                                    if (response.body() == null) onFailure(call, HttpException(response))
                                }

                                override fun onFailure(call: Call<GetFields>, t: Throwable) {
                                    // Same branching as the success path, but no fields were read,
                                    // so the flag is still true unless something else changed it.
                                    if(App.isAdd()) {
                                        CAS.buildManager().withCasId("YOUR_CAS_ID")
                                            .withAdTypes(AdType.Interstitial).withCompletionListener { config ->
                                                if(config.countryCode!="RU"&&config.countryCode!="BY"){
                                                    initAppOpen(config.manager)
                                                }else{
                                                    App.setYandex(true)
                                                    val adConfig = AdConfig.Builder().setAppId("YOUR_BIGO_APP_ID").build()
                                                    BigoAdSdk.initialize(this@SplashActivity, adConfig) {
                                                        initAppOpen(config.manager)
                                                    }
                                                }
                                            }.withTestAdMode(false).initialize(this@SplashActivity)
                                    }else{
                                        binding.layoutLoading.visibility=View.GONE
                                        showNextActivity()
                                    }
                                }
                            })

                        }

                    }
                    // An error code, or a record with no data, is taken as a failed request.
                    if (response.body()?.data == null) onFailure(call, HttpException(response))
                }

                // Reached both from a network error and from the data check at the end of
                // onResponse.
                override fun onFailure(call: Call<GetApp>, t: Throwable) {
                    // Without the app record no fields are asked for; the loading view is hidden
                    // and the Next button appears.
                    binding.layoutLoading.visibility=View.GONE
                    showNextActivity()
                }
            })
        }



    }

    /**
     * Called from the CAS completion listener. Both load outcomes continue to initNative, so a
     * failed app-open ad still leads to a native ad and the Next button. On success, initNative
     * starts before show, so the native ad loads while the app-open ad is on screen.
     */
    fun initAppOpen(manager:MediationManager){
        val appOpen = CASAppOpen.create(manager)
        appOpen.loadAd(this,false,object : LoadAdCallback{
            override fun onAdLoaded() {
                initNative()
                appOpen.show(this@SplashActivity)
            }

            override fun onAdFailedToLoad(error: AdError) {
                initNative()
            }

        })
    }

    private fun initNative() {
        // Picks the native ad source by the flag set in the RU/BY branch.
        if(!App.isYandex()) {
            // observeForever has no lifecycle owner, so the isDestroyed check stops a late value
            // from touching the views of a finished activity.
            App.loadNative(this).observeForever {
                if (isDestroyed) return@observeForever
                // A null value means no ad; the loading view is still hidden and the Next button
                // still shown.
                if (it != null) {
                    binding.nativeAd.visibility = View.VISIBLE
                    binding.layoutLoading.visibility = View.GONE
                    binding.nativeAd.setNativeAd(it)
                    showNextActivity()
                } else {
                    binding.layoutLoading.visibility = View.GONE
                    showNextActivity()
                }
            }
        }else{
            App.loadBigo().observeForever{
                if(isDestroyed) return@observeForever
                if(it!=null){
                    binding.bigoAd.visibility = View.VISIBLE
                    binding.layoutLoading.visibility = View.GONE
                    // handleNativeAd fills the views inside bigoAd and registers them for clicks.
                    handleNativeAd(it,binding.bigoAd)
                    showNextActivity()
                } else {
                    binding.bigoAd.visibility = View.GONE
                    binding.layoutLoading.visibility = View.GONE
                    showNextActivity()
                }
            }
        }
    }

    /**
     * Repeated calls only replace the click listener, so one tap still starts MainActivity once.
     */
    fun showNextActivity(){
        binding.buttonNext.visibility=View.VISIBLE
        binding.buttonNext.setOnClickListener {
            // MainActivity is started first, and the interstitial is requested next; finish then
            // removes the splash, so Back from MainActivity does not return here.
            startActivity(Intent(this, MainActivity::class.java))
            App.showInter(this)
            finish()
        }
    }
}
