package com.applovin.mediation.nativeAds;

/**
 * Stand-in for the AppLovin MAX ad SDK, which this build cannot have: an ad service is not rebuilt.
 * It holds only the members the app calls; no ad is ever loaded or ready, and showing one does
 * nothing.
 */
public class MaxNativeAdView {
}
