/*
 * Exercises a font's overview screen with its four sections: counts, status icons and overall
 * progress, the route through the tutorial into the editor, the section-completed screen, clearing
 * one section, and deleting the font. Each test starts from a single inserted font and sets its
 * per-section drawn counts directly through the DAO with drawn. It then polls either the screen or
 * the row with waitUntil, since the app's database work lands asynchronously. fontScreen reaches
 * the screen as a user does, through the home list's edit icon, and returns the controller so
 * tests can pause and resume it.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.insertFont;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.onWorker;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.waitUntil;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.TestHelpers;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.CommonRoomDatabase;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontDao;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;

/** A font's screen with its four sections, the tutorial, section completed, clear and delete. */
@RunWith(RobolectricTestRunner.class)
public class FontSectionsTest {
    @Rule
    public final TestHelpers.FreshApp freshApp = new TestHelpers.FreshApp();

    /** Clock the app may take for its database work; waitUntil also stops after 20 s of real time. */
    private static final Duration WAIT = Duration.ofSeconds(60);
    /**
     * Both fields are set in setUp before each test; id is the single font every test works on.
     */
    private MyFontDao dao;
    private int id;

    @Before
    public void setUp() throws Exception {
        dao = CommonRoomDatabase.getDatabaseInstance(RuntimeEnvironment.getApplication()).myFontDao();
        id = insertFont("Hand", "Ann").id;
    }

    /** Sets the drawn counts (upper, lower, numbers, special) and marks full sections complete. */
    private void drawn(int upper, int lower, int numbers, int special) throws Exception {
        onWorker(() -> {
            dao.updateUpperProgress(id, upper);
            dao.updateUpper(id, upper == 26);
            dao.updateLowerProgress(id, lower);
            dao.updateLower(id, lower == 26);
            dao.updateNumberProgress(id, numbers);
            dao.updateNumber(id, numbers == 10);
            dao.updateSpecialCharProgress(id, special);
            dao.updateSpecialchar(id, special == 32);
            return null;
        });
    }

    /**
     * Queries with both values of the flag, so the font is found whichever list it falls in.
     * Returns the first row, or null once the font is gone, which relies on the database holding
     * only this one font.
     */
    private MyFontEntity row() throws Exception {
        List<MyFontEntity> rows = onWorker(() -> dao.getAllCompletedFontsList(false));
        rows.addAll(onWorker(() -> dao.getAllCompletedFontsList(true)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Query failures become AssertionError so that row() can be called inside waitUntil's lambda.
     */
    private void waitForRow(Predicate<MyFontEntity> landed) throws InterruptedException {
        waitUntil(() -> {
            try {
                return landed.test(row());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, WAIT);
    }

    /** Opens the font's screen as the home screen's row does. */
    private ActivityController<FontlistingActivity> fontScreen() throws Exception {
        CreateFontActivity home = Robolectric.buildActivity(CreateFontActivity.class).setup().get();
        // The home list fills asynchronously, and one child means the inserted font has been
        // bound.
        waitUntil(() -> home.binding.myfontRv.getChildCount() == 1, WAIT);
        home.binding.myfontRv.getChildAt(0).findViewById(R.id.edit).performClick();
        ActivityController<FontlistingActivity> screen =
                Robolectric.buildActivity(FontlistingActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // A non-empty uppercount shows that the screen has loaded the row, so tests can read its
        // counts straight away.
        waitUntil(() -> !screen.get().binding.uppercount.getText().toString().isEmpty(), WAIT);
        return screen;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static int icon(ImageView view) {
        // Identifies the drawable by the resource id Robolectric recorded when creating it, so
        // icons compare as R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void countsAndProgressFollowTheDrawnGlyphs() throws Exception {
        drawn(26, 13, 0, 5);
        FontlistingActivity screen = fontScreen().get();
        assertEquals("26/26", text(screen.binding.uppercount));
        assertEquals("13/26", text(screen.binding.lowercount));
        assertEquals("0/10", text(screen.binding.numbercount));
        assertEquals("5/32", text(screen.binding.specialcharcount));
        assertEquals(R.drawable.ic_done_font, icon(screen.binding.upperstatus));
        assertEquals(R.drawable.ic_edit, icon(screen.binding.lowerstatus));
        assertEquals(View.GONE, screen.binding.clearall2.getVisibility());
        // Overall progress is drawn glyphs over 94 as a whole percentage: (26 + 13 + 0 + 5) * 100
        // / 94 = 4400 / 94 = 46 with integer division.
        assertEquals(44 * 100 / 94, screen.binding.progress.getProgress());
        assertEquals(View.GONE, screen.binding.llDone.getVisibility());

        // Filling every section must show the done view and hide the progress bar on the screen
        // already open, without reopening it.
        drawn(26, 26, 10, 32);
        waitUntil(() -> screen.binding.llDone.getVisibility() == View.VISIBLE, WAIT);
        assertEquals(View.GONE, screen.binding.progress.getVisibility());
    }

    @Test
    public void sectionRowOpensTheTutorialForANewFontAndTheEditorOnceDrawn() throws Exception {
        ActivityController<FontlistingActivity> controller = fontScreen();
        FontlistingActivity screen = controller.get();
        screen.binding.lowercase.performClick();
        Intent tutorial = shadowOf(screen).getNextStartedActivity();
        assertEquals(TutorialScreenActivity.class.getName(), tutorial.getComponent().getClassName());
        // Lowercase is section index 1, as uppercase is CaseId 0 in the section-completed test.
        assertEquals(1, tutorial.getIntExtra("sectionIndex", -1));

        TutorialScreenActivity tutorialScreen = Robolectric.buildActivity(TutorialScreenActivity.class, tutorial).setup().get();
        // Advances looper time by 300 ms so that the tutorial's posted work has run before its
        // label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Draw your lowercase letters", text(tutorialScreen.findViewById(R.id.sectiontxt)));
        tutorialScreen.findViewById(R.id.draw).performClick();
        Intent editor = shadowOf(tutorialScreen).getNextStartedActivity();
        assertEquals(EditoreActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(1, editor.getIntExtra("CaseId", -1));
        assertEquals(id, ((MyFontEntity) editor.getParcelableExtra("myFont")).id);

        // With one lowercase glyph drawn, the same row must go straight to the editor. The new
        // count is awaited on screen, then the screen is paused and resumed as on returning from
        // another activity.
        drawn(0, 1, 0, 0);
        waitUntil(() -> text(screen.binding.lowercount).equals("1/26"), WAIT);
        controller.pause().resume();
        screen.binding.lowercase.performClick();
        editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditoreActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(1, editor.getIntExtra("CaseId", -1));
    }

    @Test
    public void completedSectionSetsItsFlagAndTheLastOneCompletesTheFont() throws Exception {
        drawn(26, 26, 10, 32);
        // Uppercase is set back to incomplete, so the section-completed screen is the one that
        // must set the flag.
        onWorker(() -> {
            dao.updateUpper(id, false);
            return null;
        });
        // As the editor opens it once the section is uploaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SectionCompletedActivity.class);
        intent.putExtra("CaseId", 0);
        intent.putExtra("myFont", row());
        SectionCompletedActivity screen = Robolectric.buildActivity(SectionCompletedActivity.class, intent).setup().get();
        waitForRow(font -> font.isUpperCaseCompleted);
        assertEquals(26, ((RecyclerView) screen.findViewById(R.id.fontPreviewRv)).getAdapter().getItemCount());
        // The test waits for progressValue before clicking continue, so the screen has finished
        // its own loading first.
        waitUntil(() -> screen.progressValue != null, WAIT);

        screen.findViewById(R.id.continueToMain).performClick();
        // 400 ms of looper time lets delayed work run before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(AllFontCompletedActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getIntExtra("FontID", -1));
        assertEquals("Hand", opened.getStringExtra("FontName"));
        // With all four sections full, continuing also marks the whole font complete in the row.
        waitForRow(font -> font.isAllComplete);
    }

    @Test
    public void clearingASectionDeletesOnlyItsGlyphsAndCount() throws Exception {
        drawn(26, 3, 0, 0);
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Glyph files are named font name, an optional "editor", the character, then the font id,
        // as in "HandA" plus the id. Clearing uppercase must delete these files and keep the
        // lowercase ones.
        String[] upper = {"HandA" + id, "HandeditorA" + id, "HandZ" + id};
        String[] lower = {"Handa" + id, "Handeditora" + id};
        for (String name : upper) assertTrue(new File(files, name).createNewFile());
        for (String name : lower) assertTrue(new File(files, name).createNewFile());
        FontlistingActivity screen = fontScreen().get();

        screen.binding.clearall.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation names the section being cleared. Clearall belongs to the uppercase row.
        assertEquals("Want to clear all Uppercase letters ?", text(dialog.findViewById(R.id.msgtxt)));
        dialog.findViewById(R.id.yesbtn).performClick();
        for (String name : upper) assertFalse(name, new File(files, name).exists());
        for (String name : lower) assertTrue(name, new File(files, name).exists());
        waitUntil(() -> text(screen.binding.uppercount).equals("0/26"), WAIT);
        MyFontEntity font = row();
        // Only the cleared section's count and flag reset; lowercase keeps its 3.
        assertEquals(0, font.upperProgress);
        assertFalse(font.isUpperCaseCompleted);
        assertEquals(3, font.lowerProgress);
    }

    @Test
    public void deleteAsksFirstAndYesRemovesTheFont() throws Exception {
        FontlistingActivity screen = fontScreen().get();
        // No keeps both the screen and the row. Yes finishes the screen, and then row() returns
        // null once the delete lands.
        screen.binding.delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.nobtn).performClick();
        assertFalse(screen.isFinishing());
        assertNotNull(row());

        screen.binding.delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbtn).performClick();
        assertTrue(screen.isFinishing());
        waitForRow(font -> font == null);
    }
}
