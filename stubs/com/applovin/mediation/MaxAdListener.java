package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX ad SDK, which this build cannot have: an ad service is not rebuilt.
 * It holds only the members the app calls; no ad is ever loaded or ready, and showing one does
 * nothing.
 */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
