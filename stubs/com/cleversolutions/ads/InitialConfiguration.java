// Stand-in for the CAS mediation SDK (not served here): what the completion listener is handed.
package com.cleversolutions.ads;

public class InitialConfiguration {
    private final MediationManager manager;
    private final String countryCode;

    public InitialConfiguration(MediationManager manager, String countryCode) {
        this.manager = manager;
        this.countryCode = countryCode;
    }

    public MediationManager getManager() {
        return manager;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
