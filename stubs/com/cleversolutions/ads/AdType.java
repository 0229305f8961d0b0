// Stand-in for the CAS mediation SDK (not served here): the ad formats a manager is built for.
package com.cleversolutions.ads;

public enum AdType {
    Interstitial
}
