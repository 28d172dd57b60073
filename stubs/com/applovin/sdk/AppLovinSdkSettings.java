package com.applovin.sdk;

import java.util.List;

/**
 * Stand-in for the AppLovin MAX ad SDK, which this build cannot have: an ad service is not rebuilt.
 * It holds only the members the app calls; no ad is ever loaded or ready, and showing one does
 * nothing.
 */
public class AppLovinSdkSettings {
    public void setVerboseLogging(boolean verbose) {
    }

    public void setTestDeviceAdvertisingIds(List<String> ids) {
    }
}
