// Stand-in for the CAS mediation SDK (not served here).
package com.cleversolutions.ads;

public class AdError {
}
