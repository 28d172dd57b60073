/*
 * Revenue listener set on each replacement interstitial in InterstitialEditAdShowListener; its
 * onAdRevenuePaid body is empty, so no revenue is recorded.
 */
package quadevo.ttfmaker.ttfgenerate.utils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class InterstitialEditAdRevenueListener implements MaxAdRevenueListener {

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
