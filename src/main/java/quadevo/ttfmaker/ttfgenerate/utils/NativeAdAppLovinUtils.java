/*
 * Creates a native ad loader for the ad unit named by a string resource and attaches a listener to
 * it. Successful loads do nothing in the listener, while load failures and clicks only write a
 * debug log under the tag AppLovin_SDKCHECK.
 */
package quadevo.ttfmaker.ttfgenerate.utils;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class NativeAdAppLovinUtils {
    public static MaxAd nativeAdApplovin;
    public static MaxNativeAdLoader nativeAdLoader;

    /**
     * nativeAdIdRes is a string resource holding the ad unit ID. Each call overwrites the static
     * loader field, so only the latest loader stays referenced there.
     */
    public static void loadSmallNativeAdvance(Activity activity, final ViewGroup nativeAdContainer, int nativeAdIdRes) {
       // activity is the loader's context and also resolves nativeAdIdRes; an invalid resource id
       // makes getString throw before the static field is reassigned, so the previous loader stays
       // referenced.
       nativeAdLoader = new MaxNativeAdLoader(activity.getString(nativeAdIdRes), activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {

            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {

                // The log line carries neither adUnitId nor the error, so repeated failures look
                // identical in logcat.
                Log.d("AppLovin_SDKCHECK", "onNativeAdLoadFailed");
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {

                // Only the event name is logged, with no ad details.
                Log.d("AppLovin_SDKCHECK", "onNativeAdClicked");
            }
        });
    }
}
