// Stand-in for the CAS mediation SDK (not served here): a manager is built at once, and the completion
// listener gets it, on the main thread, with the country of the device's locale.
package com.cleversolutions.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.InitialConfiguration;
import com.cleversolutions.ads.InitializationListener;
import com.cleversolutions.ads.MediationManager;

public class CAS {
    public static ManagerBuilder buildManager() {
        return new ManagerBuilder();
    }

    public static class ManagerBuilder {
        private String casId = "";
        private InitializationListener listener;

        public ManagerBuilder withCasId(String casId) {
            this.casId = casId;
            return this;
        }

        public ManagerBuilder withAdTypes(AdType... types) {
            return this;
        }

        public ManagerBuilder withTestAdMode(boolean test) {
            return this;
        }

        public ManagerBuilder withCompletionListener(InitializationListener listener) {
            this.listener = listener;
            return this;
        }

        public MediationManager initialize(Activity activity) {
            MediationManager manager = new MediationManager(casId);
            if (listener != null) {
                String country = activity.getResources().getConfiguration().getLocales().get(0).getCountry();
                InitializationListener done = listener;
                new Handler(Looper.getMainLooper()).post(() -> done.onCASInitialized(new InitialConfiguration(manager, country)));
            }
            return manager;
        }
    }
}
