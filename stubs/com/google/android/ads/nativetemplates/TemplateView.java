// Stand-in for the native-templates view of Google Mobile Ads (not served here): shows the ad's texts.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private final TextView text;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        text = new TextView(context);
        text.setTextColor(Color.DKGRAY);
        text.setPadding(24, 16, 24, 16);
        addView(text);
    }

    public void setNativeAd(NativeAd ad) {
        text.setText(ad.getHeadline() + "\n" + ad.getBody());
        ad.recordImpression();
    }
}
