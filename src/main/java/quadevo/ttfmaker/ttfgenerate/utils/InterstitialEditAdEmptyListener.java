/*
 * Implements every MaxAdListener callback with an empty body, so an interstitial given this
 * listener ignores its load, display, hide, click and failure events, including errors passed to
 * onAdLoadFailed and onAdDisplayFailed.
 */
package quadevo.ttfmaker.ttfgenerate.utils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class InterstitialEditAdEmptyListener implements MaxAdListener {
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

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
