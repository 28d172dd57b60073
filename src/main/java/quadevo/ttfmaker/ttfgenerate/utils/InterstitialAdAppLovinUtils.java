/*
 * Keeps one shared interstitial ad and a call counter in static fields and shows the ad at most
 * once in three showInterstitialAd calls. showInterstitialAd shows only when an ad is held and the
 * counter is a multiple of three. It then attaches a listener that clears the held ad once it is
 * displayed and calls loadInterstitialAd with the interstitial unit's string resource id.
 * loadInterstitialAd builds an ad listener and a revenue listener locally.
 */
package quadevo.ttfmaker.ttfgenerate.utils;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import quadevo.ttfmaker.ttfgenerate.R;

public class InterstitialAdAppLovinUtils {
    public static MaxInterstitialAd interstitialAd;
    /**
     * Counts showInterstitialAd calls since the last show; starting at 0 lets the first call with
     * a ready ad show it.
     */
    public static int adCount=0;

    public InterstitialAdAppLovinUtils() {
    }

    /**
     * adUnitId is an int resource id, not the unit string; the caller in this class passes
     * R.string.interstitial_applovin_ad.
     */
    public static void loadInterstitialAd(Activity activity, int adUnitId) {

        // Create the listener
        MaxAdListener listener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {}

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {}

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {
            }

            @Override
            public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
            {
            }

        };

        MaxAdRevenueListener revenueListener = new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(final MaxAd ad) {
            }
        };


    }

    public static void showInterstitialAd(Activity activity){
        if(interstitialAd!=null && adCount%3==0){

            // The reset plus the increment at the end leaves 1, so the next two calls fail the
            // check at counts 1 and 2, and the call at 3 passes again.
            adCount=0;
            interstitialAd.showAd();
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    // Clearing the field stops a later call from showing the same ad again.
                    interstitialAd=null;
                    loadInterstitialAd(activity, R.string.interstitial_applovin_ad);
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
            });
        }else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        // Runs in both branches, so calls made while no ad is held still advance the count toward
        // the next multiple of three.
        adCount++;
    }
}
