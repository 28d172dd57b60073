/*
 * Application subclass that at startup stores itself in the static sInstance, subscribes to all
 * activity callbacks and to the process lifecycle, and configures the AppLovin SDK to use MAX
 * mediation. When the SDK reports it is initialized, an AppOpenAppLovin is built that owns an
 * app-open ad for the unit named in string resources and listens to both that ad and the process
 * lifecycle.
 */
package quadevo.ttfmaker.ttfgenerate.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSettings;

import quadevo.ttfmaker.ttfgenerate.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class BaseApplication extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static BaseApplication sInstance;
    /**
     * Null until the SDK initialization callback builds it, and left null if construction throws,
     * since the exception is only logged.
     */
    public AppOpenAppLovin appOpenAppLovin;

    public void onCreate() {
        super.onCreate();
        Log.e("uuu", "onCreate:application");
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Set before initializeSdk so the initialization callback, which passes sInstance as its
        // Context, finds it assigned.
        sInstance = this;
        AppLovinSdkUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, TimeUnit.SECONDS.toMillis(2));

        AdSettings.setDataProcessingOptions(new String[]{});

        // Set on the SDK instance before initializeSdk so that initialization uses the "max"
        // provider.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this );
        AppLovinSdk.getInstance( this ).getSettings().setVerboseLogging( true );
        AppLovinSdk.getInstance( this ).getSettings().setTestDeviceAdvertisingIds( Arrays.asList( "TEST_DEVICE_ADVERTISING_ID_1", "TEST_DEVICE_ADVERTISING_ID_2", "TEST_DEVICE_ADVERTISING_ID_3", "TEST_DEVICE_ADVERTISING_ID_4","TEST_DEVICE_ADVERTISING_ID_5" ) );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
               try {
                   // sInstance is used because inside the anonymous listener, this is the listener
                   // and not the application.
                   appOpenAppLovin=new AppOpenAppLovin(sInstance);
               }catch (Exception e){
                   Log.e("logerr",e+"");
               }
            }
        } );


    }



    public class AppOpenAppLovin implements LifecycleObserver, MaxAdListener {



        public Context context;
        public MaxAppOpenAd appOpenAd;
        public AppOpenAppLovin(Context context) {
            // Observing the process-wide lifecycle makes the ON_START handler run when the app as
            // a whole comes to the foreground, not once per activity.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            this.context=context;
            // The ad unit id is read from a string resource; as listener, this object receives the
            // ad's load, display, hide, click and failure events.
            appOpenAd = new MaxAppOpenAd(context.getString(R.string.openad_applovin_ad), context);
            appOpenAd.setListener(this);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
        }







        // MAX Ad Listener
        @Override
        public void onAdLoaded(final MaxAd maxAd)
        {
        }

        @Override
        public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        }

        @Override
        public void onAdDisplayed(final MaxAd maxAd) { }

        @Override
        public void onAdHidden(final MaxAd maxAd) {
        }

        @Override
        public void onAdClicked(final MaxAd maxAd) { }

        @Override
        public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        }
    }

    /**
     * Registered in onCreate, so these run for every activity; each body is empty.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
