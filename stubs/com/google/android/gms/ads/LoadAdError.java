// Stand-in for Google Mobile Ads' LoadAdError (the SDK is not served here).
package com.google.android.gms.ads;

public class LoadAdError {
}
