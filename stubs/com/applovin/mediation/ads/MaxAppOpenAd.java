package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for the AppLovin MAX ad SDK, which this build cannot have: an ad service is not rebuilt.
 * It holds only the members the app calls; no ad is ever loaded or ready, and showing one does
 * nothing.
 */
public class MaxAppOpenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
    }

    public void setListener(MaxAdListener listener) {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(String placement) {
    }
}
