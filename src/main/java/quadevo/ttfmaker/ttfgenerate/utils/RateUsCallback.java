package quadevo.ttfmaker.ttfgenerate.utils;

import inapp.apprating.ratingdialog.RateUsDialog;

/**
 * The rate-us callback RateUsDialog casts its listener to. initRating hands in its own subclass,
 * whose onComplete opens the app's store page.
 */
public abstract class RateUsCallback implements RateUsDialog.CallBackListener {
}
