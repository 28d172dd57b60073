/*
 * Watches an interstitial while it is shown and, once it is displayed, replaces the shared ad in
 * InterstitialEditAdAppLovinUtils with a new MaxInterstitialAd built from the activity's ad unit
 * string. The new object gets InterstitialEditAdListener and InterstitialEditAdRevenueListener,
 * but no loadAd call is made here, so whoever shows the next ad must load it first.
 */
package quadevo.ttfmaker.ttfgenerate.utils;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import quadevo.ttfmaker.ttfgenerate.R;

public class InterstitialEditAdShowListener implements MaxAdListener {
    /**
     * Supplies both the context and the ad unit string when the replacement interstitial is
     * constructed.
     */
    public final Activity activity;

    public InterstitialEditAdShowListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        InterstitialEditAdAppLovinUtils.interstitialAd = null;
        // This runs on display rather than on hide, so the shared field already points to the new,
        // unloaded ad while the old one is still on screen.
        InterstitialEditAdAppLovinUtils.interstitialAd = new MaxInterstitialAd(activity.getString(R.string.interstitial_applovin_ad), activity);
        InterstitialEditAdAppLovinUtils.interstitialAd.setListener(new InterstitialEditAdListener());
        InterstitialEditAdAppLovinUtils.interstitialAd.setRevenueListener(new InterstitialEditAdRevenueListener());
    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
