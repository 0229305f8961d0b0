// Stand-in for the CAS mediation SDK (not served here).
package com.cleversolutions.ads;

public interface InitializationListener {
    void onCASInitialized(InitialConfiguration config);
}
