/*
 * Shared static state for the edit-screen interstitial: the current ad object, a counter starting
 * at 0 and a limit of 5.
 */
package quadevo.ttfmaker.ttfgenerate.utils;

import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialEditAdAppLovinUtils {
    public static MaxInterstitialAd interstitialAd;
    public static int adCount = 0;
    public static int adLimit = 5;
}
