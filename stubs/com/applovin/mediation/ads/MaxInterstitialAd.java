package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Stand-in for the AppLovin MAX ad SDK, which this build cannot have: an ad service is not rebuilt.
 * It holds only the members the app calls; no ad is ever loaded or ready, and showing one does
 * nothing.
 */
public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void showAd() {
    }
}
