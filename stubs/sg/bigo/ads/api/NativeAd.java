// Stand-in for the Bigo ads SDK (not served here): a native ad with placeholder texts.
package sg.bigo.ads.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class NativeAd {
    private final String slotId;

    public NativeAd(String slotId) {
        this.slotId = slotId;
    }

    public String getTitle() {
        return "Bigo test ad";
    }

    public String getDescription() {
        return "Slot " + slotId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getWarning() {
        return "";
    }

    public String getAdvertiser() {
        return "Advertiser";
    }

    /**
     * Only makes the listed views clickable, while the Bigo SDK also attaches the ad's click
     * handling to them.
     */
    public void registerViewForInteraction(ViewGroup container, MediaView mediaView, ImageView iconView,
                                           AdOptionsView optionsView, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setClickable(true);
        }
    }
}
