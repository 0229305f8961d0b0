// Stand-in for the Bigo ads SDK (not served here): no ad network is asked; loadAd answers on the main
// thread with a plain native ad whose texts are placeholders.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class NativeAdLoader {
    private final AdLoadListener<NativeAd> listener;

    private NativeAdLoader(AdLoadListener<NativeAd> listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new NativeAd(request.getSlotId())));
    }

    public static class Builder {
        private AdLoadListener<NativeAd> listener;

        public Builder withAdLoadListener(AdLoadListener<NativeAd> listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(listener);
        }
    }
}
