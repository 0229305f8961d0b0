// Stand-in for the CAS mediation SDK (not served here): the app-open ad loads at once on the main
// thread, and showing it puts nothing over the app.
package com.cleversolutions.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class CASAppOpen {
    private CASAppOpen() {
    }

    public static CASAppOpen create(MediationManager manager) {
        return new CASAppOpen();
    }

    public void loadAd(Context context, boolean landscape, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onAdLoaded);
    }

    public void show(Activity activity) {
        Log.i("CAS", "app-open ad shown over " + activity.getClass().getSimpleName());
    }
}
