/*
 * Drives the glyph editor end to end under Robolectric with native graphics, so strokes really
 * rasterize into the drawing view's bitmap and can be measured by counting pixels with non-zero
 * alpha. Each test inserts a font row and reaches the editor through open. open clicks a button on
 * the font screen, passes through the tutorial when that is what the click launched, and then
 * builds the editor from the captured Intent. Strokes are built from down, move and up touch
 * events. Database effects are checked by polling the row with waitUntil, because the editor's
 * writes land after the click returns.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.onWorker;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.waitUntil;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.TestHelpers;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.CommonRoomDatabase;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontDao;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;
import quadevo.ttfmaker.ttfgenerate.drawingview.DrawingView;
import quadevo.ttfmaker.ttfgenerate.utils.ImageRepository;

/** The glyph editor, opened from the font screen with the Intent that screen builds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditoreActivityTest {
    @Rule
    public final TestHelpers.FreshApp freshApp = new TestHelpers.FreshApp();

    /**
     * Upper bound handed to waitUntil for each write or UI change that lands after the triggering
     * click.
     */
    private static final Duration WAIT = Duration.ofSeconds(10);

    /**
     * Looks the DAO up through CommonRoomDatabase.getDatabaseInstance on every call rather than
     * caching it in a field, so it can be called from static helpers and lambdas.
     */
    private static MyFontDao dao() {
        return CommonRoomDatabase.getDatabaseInstance(RuntimeEnvironment.getApplication()).myFontDao();
    }

    /**
     * Finds the font with the given id in the list from getAllCompletedFontsList(false), queried
     * through onWorker. The whole lookup sits in the try block, so a query failure and a missing
     * id both surface as AssertionError. A missing id raises NoSuchElementException from
     * Optional.get, which is then wrapped.
     */
    private static MyFontEntity row(int id) {
        try {
            return onWorker(() -> dao().getAllCompletedFontsList(false)).stream().filter(f -> f.id == id).findFirst().get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the given button of the font's screen (and the tutorial's start button when that screen
     * comes first) and starts the editor with the Intent the app sent.
     */
    private static EditoreActivity open(MyFontEntity font, int button) {
        // The font screen receives the entity as the "myFont" parcelable extra, the same key the
        // tests read back from the Intents the app starts.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), FontlistingActivity.class).putExtra("myFont", font);
        ActivityController<FontlistingActivity> listing = Robolectric.buildActivity(FontlistingActivity.class, home).setup();
        listing.get().findViewById(button).performClick();
        // Robolectric records the started activity instead of launching it, so the Intent is
        // captured here and replayed by hand.
        Intent intent = shadowOf(listing.get()).getNextStartedActivity();
        listing.pause().stop();
        // A section with nothing drawn yet sends the click to the tutorial first (see
        // FontSectionsTest). The Intent recorded after the tutorial's cancel button is the one
        // that builds the editor.
        if (intent.getComponent().getClassName().equals(TutorialScreenActivity.class.getName())) {
            TutorialScreenActivity tutorial = Robolectric.buildActivity(TutorialScreenActivity.class, intent).setup().get();
            tutorial.binding.cancelbtn.performClick();
            intent = shadowOf(tutorial).getNextStartedActivity();
        }
        EditoreActivity editor = Robolectric.buildActivity(EditoreActivity.class, intent).setup().get();
        // Runs posted main-thread work, such as the first layout and loading of the stored
        // settings, before the caller touches the editor's views.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /**
     * One straight stroke: down at the start, one move at the midpoint and up at the end, 10 ms
     * apart and sharing the same down time. For example, (20,20) to (150,120) passes through
     * (85,70).
     */
    private static void stroke(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * Reads the whole bitmap with one getPixels call, using the width as the stride. Every pixel
     * with non-zero alpha counts, including partly antialiased edges, so a cleared bitmap gives 0.
     */
    private static int ink(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int count = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) != 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Idles the looper first so the RecyclerView has laid out and bound the holder.
     * findViewHolderForAdapterPosition returns null for an unbound position, which would fail here
     * with a NullPointerException.
     */
    private static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void strokeUndoRedoAndClear() throws Exception {
        EditoreActivity editor = open(insertFont(), R.id.uppercase);
        DrawingView view = editor.binding.drawView;
        // A copy taken before any drawing is the baseline that undo must restore pixel for pixel
        // through sameAs.
        Bitmap blank = view.mDrawingBitmap.copy(Bitmap.Config.ARGB_8888, false);

        stroke(view, 20, 20, 150, 120);
        Bitmap drawn = view.mDrawingBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // More than 100 inked pixels shows that the stroke really rasterized, and is not a stray
        // pixel.
        assertTrue(ink(drawn) > 100);
        assertTrue(editor.binding.undo.isEnabled());

        editor.binding.undo.performClick();
        assertTrue(view.mDrawingBitmap.sameAs(blank));
        assertTrue(editor.binding.redo.isEnabled());
        editor.binding.redo.performClick();
        assertTrue(view.mDrawingBitmap.sameAs(drawn));

        // Clearing is itself undoable: after clearAll no pixel has ink, and one undo brings back
        // the stroked state, not the blank one.
        editor.binding.clearAll.performClick();
        assertEquals(0, ink(view.mDrawingBitmap));
        editor.binding.undo.performClick();
        assertTrue(view.mDrawingBitmap.sameAs(drawn));
    }

    @Test
    public void eraserClearsStrokesAndItsSizeIsStored() throws Exception {
        MyFontEntity font = insertFont();
        EditoreActivity editor = open(font, R.id.drawfonttitle);
        DrawingView view = editor.binding.drawView;
        stroke(view, 20, 80, 250, 80);
        int drawn = ink(view.mDrawingBitmap);

        // The first eraser click switches tools. The same stroke repeated along the same line must
        // then leave less than a tenth of the ink (below drawn / 10), which allows for antialiased
        // edges.
        editor.binding.eraser.performClick();
        stroke(view, 20, 80, 250, 80);
        assertTrue(ink(view.mDrawingBitmap) < drawn / 10);

        // A second click on the eraser while it is active opens its size dialog, picked up as the
        // latest dialog.
        editor.binding.eraser.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.sizeSeekBar)).setProgress(70);
        // Progress 70 reaches the view as a brush size of 0.7, that is progress / 100, while the
        // row keeps the raw 70 as eraserStrokeSize.
        dialog.findViewById(R.id.donebtn).performClick();
        assertEquals(0.7f, view.getBrushSettings().getSelectedBrushSize(), 0.001f);
        waitUntil(() -> row(font.id).eraserStrokeSize == 70, WAIT);
    }

    @Test
    public void brushAndStyleChoicesAreStoredAndAppliedOnReopen() throws Exception {
        MyFontEntity font = insertFont();
        EditoreActivity editor = open(font, R.id.drawfonttitle);
        // The brush dialog picks brush type position 2, colour position 3 and size 65. The
        // assertions below expect these to be stored as brshId 3, colour 3 and stroksize 65.
        editor.binding.currentbrush.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.brushTypeRv), 2);
        tap(dialog.findViewById(R.id.brushColorRv), 3);
        ((SeekBar) dialog.findViewById(R.id.sizeSeekBar)).setProgress(65);
        dialog.findViewById(R.id.donebtn).performClick();
        // editor.progress is polled because the dialog's result lands after the done click
        // returns.
        waitUntil(() -> editor.progress == 65, WAIT);

        // Style list position 2 is expected as styleIndex 2 in the row and as the lobster typeface
        // on reopen.
        editor.binding.currentstyle.performClick();
        Dialog style = ShadowDialog.getLatestDialog();
        tap(style.findViewById(R.id.fontListRv), 2);
        style.findViewById(R.id.donebtn).performClick();
        waitUntil(() -> row(font.id).styleIndex == 2, WAIT);
        MyFontEntity stored = row(font.id);
        assertEquals(3, stored.brshId);
        assertEquals(3, stored.color);
        assertEquals(65, stored.stroksize);

        // A second editor on the same font must read the choices back: brush 3, colour index 3 as
        // Color.BLUE, size 65 as 0.65, and lobster on the sample character.
        EditoreActivity again = open(font, R.id.drawfonttitle);
        waitUntil(() -> again.binding.drawView.getBrushSettings().getSelectedBrush() == 3, WAIT);
        assertEquals(Color.BLUE, again.binding.drawView.getBrushSettings().getColor());
        assertEquals(0.65f, again.binding.drawView.getBrushSettings().getSelectedBrushSize(), 0.001f);
        assertEquals(ResourcesCompat.getFont(again, R.font.lobster), again.binding.textViewSampleChar.getTypeface());
        again.binding.currentbrush.performClick();
        Dialog reopened = ShadowDialog.getLatestDialog();
        // The reopened brush dialog's seek bar is seeded from the stored size, not from a default.
        assertEquals(65, ((SeekBar) reopened.findViewById(R.id.sizeSeekBar)).getProgress());

        // Picks cancelled in the dialog are dropped: back from the eraser, the saved brush and colour return
        tap(reopened.findViewById(R.id.brushTypeRv), 0);
        tap(reopened.findViewById(R.id.brushColorRv), 1);
        // Switching to the eraser and back to the brush re-applies the brush settings, so a pick
        // that leaked from the cancelled dialog would show here as brush 0 or colour position 1.
        reopened.findViewById(R.id.cancelbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        again.binding.eraser.performClick();
        again.binding.currentbrush.performClick();
        assertEquals(3, again.binding.drawView.getBrushSettings().getSelectedBrush());
        assertEquals(Color.BLUE, again.binding.drawView.getBrushSettings().getColor());
    }

    @Test
    public void nextSavesTheGlyphAndTheStripReopensIt() throws Exception {
        MyFontEntity font = insertFont();
        EditoreActivity editor = open(font, R.id.drawfonttitle);
        stroke(editor.binding.drawView, 20, 20, 150, 120);
        // Next saves glyph A and moves to B. selectedPos and upperProgress are polled separately:
        // one is UI state and the other is a row write, and they land independently.
        editor.binding.next.performClick();
        waitUntil(() -> editor.selectedPos == 1, WAIT);
        waitUntil(() -> row(font.id).upperProgress == 1, WAIT);
        // Two images are expected per glyph, the glyph bitmap and the editor's bitmap, both keyed
        // by font name, character and font id.
        ImageRepository images = new ImageRepository(editor);
        assertNotNull(images.loadImageStoredBitmapWithnull("Hand", "A", font.id));
        assertNotNull(images.loadImageStoredEditorBitmap("Hand", "A", font.id));
        assertEquals("B", editor.binding.textViewSampleChar.getText().toString());
        assertEquals(0, ink(editor.binding.drawView.mDrawingBitmap));
        // The new glyph starts its own history: undo brings nothing of A back
        editor.binding.undo.performClick();
        assertEquals(0, ink(editor.binding.drawView.mDrawingBitmap));

        // Clicking the customfont view of strip item 0 reselects A and loads its saved drawing
        // back onto the canvas.
        RecyclerView strip = editor.binding.alphaItemRv;
        shadowOf(Looper.getMainLooper()).idle();
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.customfont).performClick();
        assertEquals(0, editor.selectedPos);
        assertTrue(ink(editor.binding.drawView.mDrawingBitmap) > 100);
        // B, left without a drawing, takes the plain card colour again
        shadowOf(Looper.getMainLooper()).idle();
        // The holder is looked up again after idling, because the strip rebinds its items when the
        // selection changes.
        CardView b = strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardview);
        assertEquals(editor.getResources().getColor(R.color.lightblue), b.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void lastGlyphOpensSectionCompletedOnlineAndTheInternetDialogOffline() throws Exception {
        // Runs twice with a fresh font each time. The online pass goes first because the offline
        // pass removes the active network and nothing restores it.
        for (boolean online : new boolean[]{true, false}) {
            MyFontEntity font = insertFont();
            // The count is set both on the entity passed in the Intent and in the row. One more
            // saved digit therefore brings it to 10, the size of the numbers section.
            font.numberProgress = 9;
            onWorker(() -> {
                dao().updateNumberProgress(font.id, 9);
                return null;
            });
            if (!online) {
                ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
                shadowOf(cm).setActiveNetworkInfo(null);
            }
            EditoreActivity editor = open(font, R.id.numbers);
            stroke(editor.binding.drawView, 20, 20, 150, 120);
            editor.binding.next.performClick();
            waitUntil(() -> row(font.id).numberProgress == 10, WAIT);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(editor).getNextStartedActivity();
            // Online, the last glyph starts SectionCompletedActivity and finishes the editor.
            // Offline, nothing is started, the editor stays open, and a dialog with an okbtn
            // appears instead.
            if (online) {
                assertEquals(SectionCompletedActivity.class.getName(), started.getComponent().getClassName());
                assertTrue(editor.isFinishing());
            } else {
                assertNull(started);
                assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.okbtn));
                assertFalse(editor.isFinishing());
            }
        }
    }

    @Test
    public void backAfterSavingInACompletedSectionAsksFirst() throws Exception {
        // The uppercase section is marked full and complete both on the entity in the Intent and
        // in the row. After a save, back must wait for the confirmation dialog, and only its yes
        // finishes the editor.
        MyFontEntity font = insertFont();
        font.upperProgress = 26;
        font.isUpperCaseCompleted = true;
        onWorker(() -> {
            dao().updateUpperProgress(font.id, 26);
            dao().updateUpper(font.id, true);
            return null;
        });
        EditoreActivity editor = open(font, R.id.uppercase);
        stroke(editor.binding.drawView, 20, 20, 150, 120);
        editor.binding.save.performClick();
        editor.binding.back.performClick();
        assertFalse(editor.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbtn).performClick();
        assertTrue(editor.isFinishing());
    }

    /**
     * Every editor test uses the name "Hand". That name is also the key under which the saved
     * images are looked up in nextSavesTheGlyphAndTheStripReopensIt.
     */
    private static MyFontEntity insertFont() throws Exception {
        return TestHelpers.insertFont("Hand", "Ann");
    }
}
