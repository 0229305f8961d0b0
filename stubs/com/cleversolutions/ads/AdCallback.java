// Stand-in for the CAS mediation SDK (not served here): the callback of a shown ad.
package com.cleversolutions.ads;

public interface AdCallback {
}
