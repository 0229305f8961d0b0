// Stand-in for the CAS mediation SDK (not served here).
package com.cleversolutions.ads;

public interface LoadAdCallback {
    void onAdLoaded();

    void onAdFailedToLoad(AdError error);
}
