package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network ad SDK, which this build cannot have: an ad service
 * is not rebuilt. It holds only the member the app calls, which does nothing.
 */
public class AdSettings {
    public static void setDataProcessingOptions(String[] options) {
    }
}
