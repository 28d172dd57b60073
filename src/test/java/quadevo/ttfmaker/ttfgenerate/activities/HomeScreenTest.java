/*
 * Covers app start and the home screen. The splash is opened from the manifest's launcher Intent.
 * It is expected to hold while the application's appOpenAppLovin field is null, and also while it
 * is in the background, before starting the home screen. The home tests check the order of the
 * font list and the empty view, the offline retry path, creating a font through the create dialog,
 * and opening a listed font's screen from its edit icon. Rows are read through the DAO with
 * onWorker, and UI that fills later is polled with waitUntil.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.insertFont;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.onWorker;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.TestHelpers;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.CommonRoomDatabase;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;
import quadevo.ttfmaker.ttfgenerate.utils.BaseApplication;

/** The start from the manifest's launcher, and the home screen's list, create and open. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Rule
    public final TestHelpers.FreshApp freshApp = new TestHelpers.FreshApp();

    /** Clock the app may take for its database work; waitUntil also stops after 20 s of real time. */
    private static final Duration WAIT = Duration.ofSeconds(60);
    /**
     * The cast lets the splash tests read and swap the appOpenAppLovin field on the running
     * application.
     */
    private final BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();

    private CreateFontActivity home() {
        return Robolectric.buildActivity(CreateFontActivity.class).setup().get();
    }

    /**
     * Reads the rows returned with flag false, where a just-created font is expected to appear.
     */
    private List<MyFontEntity> rows() throws Exception {
        return onWorker(() -> CommonRoomDatabase.getDatabaseInstance(app).myFontDao().getAllCompletedFontsList(false));
    }

    /**
     * Reads the name label of a list row by child index, which matches the adapter position only
     * while every row is on screen.
     */
    private String rowName(CreateFontActivity home, int position) {
        return ((TextView) home.binding.myfontRv.getChildAt(position).findViewById(R.id.filename)).getText().toString();
    }

    @Test
    public void splashWaitsForTheAdSdkThenOpensTheHome() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // As before the SDK's init listener has fired: the timer runs out and starts over.
        BaseApplication.AppOpenAppLovin reported = app.appOpenAppLovin;
        app.appOpenAppLovin = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        app.appOpenAppLovin = reported;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(CreateFontActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftBeforeItsTimeOpensTheHomeOnlyOnceTheUserIsBack() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // Two seconds in, the splash is stopped and 10 more seconds pass with nothing started.
        // After restart and resume, the home screen must open within 6 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The user goes to another app, and stays away past the splash's time
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(app).getNextStartedActivity());
        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(CreateFontActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedFontsAreListedNewestFirst() throws Exception {
        // Inserted in this order, the later font must be listed first.
        insertFont("Older", "Ann");
        insertFont("Newer", "Bob");
        CreateFontActivity home = home();
        waitUntil(() -> home.binding.myfontRv.getChildCount() == 2, WAIT);
        assertEquals("Newer", rowName(home, 0));
        assertEquals("Older", rowName(home, 1));
        assertEquals(View.GONE, home.binding.emptyView.getVisibility());
    }

    @Test
    public void emptyListShowsItsViewAndOfflineShowsRetry() throws Exception {
        CreateFontActivity home = home();
        waitUntil(() -> home.binding.emptyView.getVisibility() == View.VISIBLE, WAIT);
        assertEquals(View.GONE, home.binding.noInternet.getVisibility());
        // Removing the active network before retry swaps in the no-internet view and hides both
        // the empty view and the list.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.binding.retrybtn.performClick();
        assertEquals(View.VISIBLE, home.binding.noInternet.getVisibility());
        assertEquals(View.GONE, home.binding.emptyView.getVisibility());
        assertEquals(View.GONE, home.binding.myfontRv.getVisibility());
    }

    @Test
    public void createRefusesAnEmptyNameThenOpensTheNewFont() throws Exception {
        CreateFontActivity home = home();
        home.binding.create.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty name shows the toast, keeps the dialog open and writes no row.
        dialog.findViewById(R.id.createbtn).performClick();
        assertEquals("Please enter a font name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, rows().size());

        ((EditText) dialog.findViewById(R.id.fontnameEdt)).setText("Hand");
        ((EditText) dialog.findViewById(R.id.authorEdt)).setText("Ann");
        dialog.findViewById(R.id.createbtn).performClick();
        // A one-element array lets the polling lambda keep the Intent it found, because locals
        // captured by a lambda must be effectively final.
        Intent[] opened = new Intent[1];
        waitUntil(() -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null, WAIT);
        assertEquals(FontlistingActivity.class.getName(), opened[0].getComponent().getClassName());
        MyFontEntity font = opened[0].getParcelableExtra("myFont");
        assertEquals("Hand", font.filename);
        assertEquals("Ann", font.authorname);
        List<MyFontEntity> rows = rows();
        assertEquals(1, rows.size());
        // The entity handed to the font screen carries the id of the row that was just written.
        assertEquals(font.id, rows.get(0).id);
        assertEquals("Hand", rows.get(0).filename);
    }

    @Test
    public void rowEditIconOpensTheFontScreen() throws Exception {
        int id = insertFont("Hand", "Ann").id;
        CreateFontActivity home = home();
        waitUntil(() -> home.binding.myfontRv.getChildCount() == 1, WAIT);
        home.binding.myfontRv.getChildAt(0).findViewById(R.id.edit).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(FontlistingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, ((MyFontEntity) opened.getParcelableExtra("myFont")).id);
        // Building the screen from the recorded Intent shows that the extra is enough for it to
        // show the font's name as its title.
        Activity fontScreen = Robolectric.buildActivity(FontlistingActivity.class, opened).setup().get();
        assertEquals("Hand", ((TextView) fontScreen.findViewById(R.id.title)).getText().toString());
    }
}
