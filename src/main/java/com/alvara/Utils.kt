/*
 * Helpers shared by the screens: one logs an ad revenue event to Firebase Analytics, and the other
 * binds a Bigo native ad to a container's views and registers them for interaction.
 */
package com.alvara

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import sg.bigo.ads.api.AdOptionsView
import sg.bigo.ads.api.MediaView
import sg.bigo.ads.api.NativeAd

val key="nativeClicked"

/**
 * Builds an "ad_impression" event in which platform, source, format and currency are fixed
 * strings; only the unit name and the amount vary per call.
 */
fun sendImpressionToFirebase(ad: AdValue, unitId: String, context:Context) {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val bundle = Bundle()
    bundle.putString("ad_platform", "CAS")
    bundle.putString("ad_unit_name", unitId)
    bundle.putString("currency", "USD")
    bundle.putString("ad_source", "Google Ads")
    bundle.putString("ad_format", "Native")
    // Converts micros to currency units, so 2500 micros becomes 0.0025.
    bundle.putDouble("value", ad.valueMicros / 1000000.0)
    firebaseAnalytics.logEvent("ad_impression", bundle)
}

/**
 * Looks up each asset view by id inside container and fills the text views from the ad. The
 * warning and advertiser labels are filled but not passed as clickable.
 */
fun handleNativeAd(ad: NativeAd,container:View) {
    // You need to ensure that you add these assets before you register the view for interaction

    val adContainerView: FrameLayout = container.findViewById(R.id.native_ad_view)
    val mediaView: MediaView = container.findViewById(R.id.native_media_view)
    val mainImageView: ImageView = container.findViewById(R.id.native_icon_view)
    val adOption: AdOptionsView = container.findViewById(R.id.native_option_view)
    val titleView: TextView = container.findViewById(R.id.native_title)
    titleView.setTag(2)
    titleView.setText(ad.getTitle())
    val contentView: TextView = container.findViewById(R.id.native_description)
    contentView.setTag(6)
    contentView.setText(ad.getDescription())
    val actionButton: Button = container.findViewById(R.id.native_cta)
    actionButton.setTag(7)
    actionButton.setText(ad.getCallToAction())
    val warningView: TextView = container.findViewById(R.id.native_warning)
    warningView.setTag(8)
    warningView.setText(ad.getWarning())
    val sponsoredLabelView: TextView = container.findViewById(R.id.native_advertiser)
    sponsoredLabelView.setText(ad.getAdvertiser())
    // Only the title, description and call-to-action views are clickable; the media, icon and
    // options views go to their own parameters of registerViewForInteraction.
    val clickableViews: MutableList<View> = ArrayList()
    clickableViews.add(titleView)
    clickableViews.add(contentView)
    clickableViews.add(actionButton)
    ad.registerViewForInteraction(adContainerView, mediaView, mainImageView, adOption, clickableViews)
}
