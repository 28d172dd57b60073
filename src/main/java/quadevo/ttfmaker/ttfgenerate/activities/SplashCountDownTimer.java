/*
 * Decides when the splash screen moves on to CreateFontActivity, and acts only when a countdown
 * ends. It reaches the app-open ad holder kept on BaseApplication. Once the AppLovin SDK is
 * initialised, it shows the ad if one is ready and opens the next screen either way. Until then it
 * restarts itself, so the splash waits one more full countdown for each failed check.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.utils.BaseApplication;

public class SplashCountDownTimer extends CountDownTimer {
    /**
     * The activity this timer starts screens from and finishes; it also supplies the Application.
     */
    public final SplashScreen splashScreen;

    public SplashCountDownTimer(final SplashScreen splashScreen, long millisInFuture, long countDownInterval) {

        super(millisInFuture, countDownInterval);
        this.splashScreen = splashScreen;
    }

    @Override
    public void onFinish() {
        Application app = splashScreen.getApplication();
        if (app instanceof BaseApplication) {
            BaseApplication baseApplication = (BaseApplication) app;
            // If the ad holder or its ad is null, or the SDK is not initialized, no activity is
            // started yet; the timer runs again until the SDK has reported back.
            if (baseApplication.appOpenAppLovin != null) {
                if (baseApplication.appOpenAppLovin.appOpenAd != null) {
                    if (AppLovinSdk.getInstance(baseApplication.appOpenAppLovin.context).isInitialized()) {
                        if (baseApplication.appOpenAppLovin.appOpenAd.isReady()) {
                            // The ad is shown, then CreateFontActivity is started right away,
                            // without waiting for the ad to close.
                            baseApplication.appOpenAppLovin.appOpenAd.showAd(baseApplication.appOpenAppLovin.context.getString(R.string.openad_applovin_ad));
                            splashScreen.startActivity(new Intent(splashScreen, CreateFontActivity.class));
                        } else {
                            splashScreen.startActivity(new Intent(splashScreen, CreateFontActivity.class));
                        }
                        splashScreen.finish();
                        return;
                    }
                }
            }
            // A finishing splash is not restarted, which ends the retry loop.
            if (!splashScreen.isFinishing()) {
                start();
            }
        } else {
            // Without BaseApplication there is no ad holder, so the ad is skipped and the next
            // screen opens at once.
            Log.e("SplashActivity", "Failed to cast application to BaseApplication.");
            splashScreen.startActivity(new Intent(splashScreen, CreateFontActivity.class));
            splashScreen.finish();
            return;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
