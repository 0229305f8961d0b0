// Stand-in for the CAS mediation SDK (not served here): showing an interstitial puts nothing over the app.
package com.cleversolutions.ads;

import android.app.Activity;
import android.util.Log;

public class MediationManager {
    private final String casId;

    public MediationManager(String casId) {
        this.casId = casId;
    }

    public void showInterstitial(Activity activity, AdCallback callback) {
        Log.i("CAS", "interstitial of " + casId + " shown over " + activity.getClass().getSimpleName());
    }
}
