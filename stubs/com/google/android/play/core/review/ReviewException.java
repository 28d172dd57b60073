package com.google.android.play.core.review;

import java.util.Locale;

/**
 * Stand-in for the Play in-app review's failure: errorCode -1 means the Play Store is not installed.
 * The second argument (0 at the only caller) is not used.
 */
public class ReviewException extends Exception {
    public final int errorCode;

    public ReviewException(int errorCode, int unused) {
        super(String.format(Locale.ROOT, "Review Error(%d)", errorCode));
        this.errorCode = errorCode;
    }
}
