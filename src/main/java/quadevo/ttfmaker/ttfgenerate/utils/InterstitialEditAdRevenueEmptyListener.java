/*
 * Implements MaxAdRevenueListener with an empty onAdRevenuePaid, so paid-revenue events from any
 * ad it is attached to are dropped.
 */
package quadevo.ttfmaker.ttfgenerate.utils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class InterstitialEditAdRevenueEmptyListener implements MaxAdRevenueListener {

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
