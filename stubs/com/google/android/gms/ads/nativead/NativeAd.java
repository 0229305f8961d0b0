// Stand-in for Google Mobile Ads' NativeAd (the SDK is not served here): placeholder texts, and a paid
// event reported when the ad is shown.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private final String adUnitId;
    private OnPaidEventListener paidListener;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "Ad unit " + adUnitId;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    /** Called by the TemplateView stand-in when the ad is shown: each impression is valued at 1,000 micros. */
    public void recordImpression() {
        if (paidListener != null) {
            paidListener.onPaidEvent(new AdValue(1000));
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
