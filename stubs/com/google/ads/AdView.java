package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad network's banner view: no ad is fetched or shown. A loaded view shows a
 * plain grey area where the banner would be; a destroyed one shows nothing.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Unlike the real loadAd, requests no ad.
        setBackgroundColor(Color.LTGRAY);
    }

    public void destroy() {
        setBackground(null);
    }
}
