// Stand-in for the Bigo ads SDK (not served here): the ad's options mark.
package sg.bigo.ads.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
