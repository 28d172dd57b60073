/*
 * Exercises the rate-us dialog that RateUsUtils.initRating builds on a Robolectric activity.
 * check() makes a new dialog for each call and reports it only when it shows; dayPassed() rewinds
 * the stored showing time in the "app_rater" preferences, so each later automatic check is judged
 * a day on; press() and touchStar() send touches to the rating bar. One test walks through the
 * automatic schedule, Later and Never; the other walks through a low rating, a high rating and the
 * review path.
 */
package inapp.apprating.ratingdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import quadevo.ttfmaker.ttfgenerate.utils.RateUsUtils;

/** The rate-us dialog as the finished-font screen asks for it, automatically or on demand. */
@RunWith(RobolectricTestRunner.class)
public class RateUsDialogTest {
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /** The dialog if a check shows it, else null. */
    private RateUsDialog check(boolean automatic) {
        RateUsDialog dialog = new RateUsUtils().initRating(host);
        boolean shown = dialog.check(host, automatic);
        // The return value of check must agree with what is actually on screen, so a dialog that
        // shows without reporting it also fails.
        assertEquals(shown, dialog.dialog.isShowing());
        return shown ? dialog : null;
    }

    /** Puts the last showing just over 24 h back, where check() reads it. */
    private void dayPassed() {
        host.getSharedPreferences("app_rater", Context.MODE_PRIVATE).edit()
                .putLong("launch_date_time", System.currentTimeMillis() - 86400001L).commit();
    }

    /** A touch on the given star, as the person picks a rating. */
    private static void touchStar(RateUsDialog dialog, int star) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            press(dialog, star, action);
        }
    }

    private static void press(RateUsDialog dialog, int star, int action) {
        long now = SystemClock.uptimeMillis();
        // The touch lands at x = star * 110 - 55 and y = 55; star 2 gives x 165 and star 5 gives x
        // 495.
        dialog.ratingBar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, star * 110 - 55, 55, 0));
    }

    @Test
    public void automaticChecksKeepTheDayLaterAndNeverRules() {
        RateUsDialog first = check(true);
        assertNotNull(first);
        // A second automatic check on the same day stays hidden.
        assertNull(check(true));

        first.txtLater.performClick();
        assertFalse(first.dialog.isShowing());
        // After Later, four checks each made a day on still show nothing, and the fifth shows the
        // dialog again.
        for (int i = 0; i < 4; i++) {
            dayPassed();
            assertNull(check(true));
        }
        dayPassed();
        RateUsDialog fifth = check(true);
        assertNotNull(fifth);

        assertEquals(View.VISIBLE, fifth.txtNever.getVisibility());
        fifth.txtNever.performClick();
        dayPassed();
        // After Never, automatic checks stay hidden even a day later, but an on-demand check still
        // shows and leaves Never hidden.
        assertNull(check(true));
        RateUsDialog onDemand = check(false);
        assertNotNull(onDemand);
        assertEquals(View.GONE, onDemand.txtNever.getVisibility());
    }

    @Test
    public void lowRatingShowsFeedbackAndHighRatingOpensTheStorePage() {
        RateUsDialog low = check(true);
        // The second star is pressed during the first sweep and held there a while.
        press(low, 2, MotionEvent.ACTION_DOWN);
        // The finger is held down for 2 s of clock while the sweep runs, and the rating must still
        // read two stars.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2f, low.currentRating, 0f);
        press(low, 2, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, low.rateNowLaterLin.getVisibility());
        low.txtRate.performClick();
        assertEquals(View.VISIBLE, low.txtFeedback.getVisibility());
        assertEquals(View.GONE, low.ratingViewLin.getVisibility());
        assertEquals(View.VISIBLE, low.closeLin.getVisibility());
        // A low rating opens the feedback view in the dialog and starts no activity.
        assertNull(shadowOf(host).getNextStartedActivity());
        low.txtClose.performClick();

        // This time the stars have stopped sweeping before the touch.
        RateUsDialog high = check(false);
        // 4 s of clock lets the star sweep finish, so the touch alone sets five stars.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        touchStar(high, 5);
        assertEquals(View.VISIBLE, high.rateNowLaterLin.getVisibility());
        high.txtRate.performClick();
        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=quadevo.ttfmaker.ttfgenerate"), store.getData());
        assertFalse(high.dialog.isShowing());

        // With a review on offer the review screen opens first, and the store page once it closes.
        RateUsDialog reviewed = check(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // A stub ReviewInfo stands for an offered review, so the high rating takes the review
        // path.
        reviewed.reviewInfo = new ReviewInfo() {
            public PendingIntent zza() { return null; }
            public boolean zzb() { return false; }
            public int describeContents() { return 0; }
            public void writeToParcel(Parcel parcel, int flags) { }
        };
        touchStar(reviewed, 5);
        reviewed.txtRate.performClick();
        Intent review = shadowOf(host).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        // The store page is held back while the review activity is open.
        assertNull(shadowOf(host).getNextStartedActivity());
        // Creating the review wrapper activity and idling the looper lets the review end, and then
        // the store intent appears with the same URI as before.
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, review).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(store.getData(), shadowOf(host).getNextStartedActivity().getData());
    }
}
