/*
 * Robolectric tests that turn a fully drawn font into a TTF from the font-completion screen, from
 * the font screen's TTF, preview and keyboard buttons, and from the editor after a saved change.
 * Each test seeds a completed row and 95 glyph PNGs with drawnFont, then opens a screen the way
 * the app opens it. Robolectric only records started activities, so convert builds the
 * UploadActivity the screen asked for, waits for it to finish and hands its result back. The
 * database writes land later on a queue, so path checks poll through pathOnceStored instead of
 * reading once.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.onWorker;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.waitUntil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.function.Predicate;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.TestHelpers;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.CommonRoomDatabase;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontDao;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;
import quadevo.ttfmaker.ttfgenerate.downloadAndUpload.UploadActivity;
import quadevo.ttfmaker.ttfgenerate.utils.QuadeVo;

/**
 * Making a font's TTF from its drawn glyphs: QuadeVo and EdgeDetector build the SVG font,
 * UploadActivity has the conversion service (stubs/converter) turn it into a TTF.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeTtfTest {
    @Rule
    public final TestHelpers.FreshApp freshApp = new TestHelpers.FreshApp();

    private final Context app = RuntimeEnvironment.getApplication();
    private MyFontDao dao;

    @Before
    public void setUp() {
        // Shared by drawnFont and storedPath; each test gets it fresh from the app's database
        // instance.
        dao = CommonRoomDatabase.getDatabaseInstance(app).myFontDao();
    }

    /** A completed font row with its 95 glyph images saved as the editor saves them. */
    private MyFontEntity drawnFont(String name) throws Exception {
        // The progress counts 26 + 26 + 10 + 32 add up to 95, the same number of glyph files
        // written below.
        MyFontEntity font = new MyFontEntity();
        font.filename = name;
        font.authorname = "Ann";
        font.upperProgress = 26;
        font.lowerProgress = 26;
        font.numberProgress = 10;
        font.specialCharProgress = 32;
        font.isUpperCaseCompleted = font.isLowerCaseCompleted = font.isNumbersCompleted = font.isSpecialCharCompleted = true;
        font.isAllComplete = true;
        // The insert runs through onWorker, and the returned Long row id is unboxed and then
        // narrowed to the entity's int id, which the glyph file names need.
        font.id = (int) (long) onWorker(() -> dao.insert(font));
        // Every glyph is a white 300x300 square with a 24-pixel stroked ring of radius 80 centred
        // at (150, 130), so the converted 'A' has a real outline with non-empty bounds.
        Bitmap glyph = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(glyph);
        canvas.drawColor(Color.WHITE);
        Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeWidth(24);
        canvas.drawCircle(150, 130, 80, pen);
        // Compressed once; the same PNG bytes are written into all 95 files.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        glyph.compress(Bitmap.CompressFormat.PNG, 100, png);
        for (int i = 0; i < 95; i++) {
            // The name is the font name, then QuadeVo.getUId for the glyph index, then the row id,
            // in the app's private files directory.
            try (OutputStream out = app.openFileOutput(name + QuadeVo.getUId(i) + font.id, Context.MODE_PRIVATE)) {
                out.write(png.toByteArray());
            }
        }
        return font;
    }

    private String storedPath(int id) throws Exception {
        // Both values of the flag are tried in turn, and the first row with the id wins; if
        // neither list holds it, the test fails with an AssertionError.
        for (boolean all : new boolean[]{true, false}) {
            for (MyFontEntity font : onWorker(() -> dao.getAllCompletedFontsList(all))) {
                if (font.id == id) return font.filePath;
            }
        }
        throw new AssertionError("no font " + id);
    }

    /** The font's stored TTF path, once the queued write has landed. */
    private String pathOnceStored(int id, Predicate<String> landed) throws Exception {
        // A failing lookup is rethrown as an AssertionError so that it fails the test instead of
        // counting as not yet landed.
        waitUntil(() -> {
            try {
                return landed.test(storedPath(id));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, Duration.ofSeconds(5));
        // Read once more after the wait so the caller gets the value that satisfied the predicate.
        return storedPath(id);
    }

    /** Runs the UploadActivity the screen started for a result, and hands the result back to the screen. */
    private int convert(Activity screen) throws Exception {
        // The screen may start the upload only after its own background work, so the request is
        // polled for up to 2 seconds.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, Duration.ofSeconds(2));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(UploadActivity.class.getName(), request.intent.getComponent().getClassName());
        // Robolectric does not run the started intent, so the UploadActivity is built here from
        // that same intent and given up to 30 seconds to finish the conversion.
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, request.intent).setup().get();
        waitUntil(upload::isFinishing, Duration.ofSeconds(30));
        // receiveResult matches the request's intent, so the screen's onActivityResult gets the
        // upload's code and data.
        shadowOf(screen).receiveResult(request.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        // Callers compare this against RESULT_OK or RESULT_CANCELED.
        return shadowOf(upload).getResultCode();
    }

    private File myTtf(String name) {
        // Downloads land in the MyTTf folder under the storing location, e.g. Pen becomes
        // MyTTf/Pen.ttf.
        return new File(PreviewTextActivity.getStoringLocation(app), "MyTTf/" + name + ".ttf");
    }

    private Intent nextStarted(Activity screen, Class<?> expected) {
        // This consumes the next recorded start, so each call sees the next started intent in
        // order.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The font screen as MyFontAdapter opens it. */
    private FontlistingActivity fontScreen(MyFontEntity font) {
        Intent intent = new Intent(app, FontlistingActivity.class)
                .putExtra("keyvalue", (long) font.id).putExtra("FromEdit", true).putExtra("myFont", font);
        return Robolectric.buildActivity(FontlistingActivity.class, intent).setup().get();
    }

    /** The completion screen as SectionCompletedActivity opens it once the last section is done. */
    private ActivityController<AllFontCompletedActivity> completionScreen(MyFontEntity font) {
        // Unlike the font screen, this one takes the id as an int under "FontID".
        Intent intent = new Intent(app, AllFontCompletedActivity.class).putExtra("FontID", font.id).putExtra("FontName", font.filename);
        return Robolectric.buildActivity(AllFontCompletedActivity.class, intent).setup();
    }

    @Test
    public void completedFontGetsItsTtfShownAndDownloaded() throws Exception {
        MyFontEntity font = drawnFont("Mattfield");
        ActivityController<AllFontCompletedActivity> controller = completionScreen(font);
        AllFontCompletedActivity made = controller.get();
        assertEquals(Activity.RESULT_OK, convert(made));
        // The sample text changes to "AA" only once the converted font is applied.
        waitUntil(() -> made.binding.uppertxt.getText().toString().equals("AA"), Duration.ofSeconds(2));
        // Turned once the TTF is made, the screen keeps it and builds and uploads nothing again
        AllFontCompletedActivity screen = controller.recreate().get();
        assertNull(shadowOf(screen).peekNextStartedActivityForResult());
        assertEquals("AA", screen.binding.uppertxt.getText().toString());
        String ttf = screen.generatedTffPath;
        // The path must end in "/Mattfield.ttf", the font's name with the TTF extension.
        assertTrue(ttf.endsWith("/Mattfield.ttf"));
        // Waits until the row's stored path is exactly the path the screen holds.
        pathOnceStored(font.id, ttf::equals);
        // The sample text is set in the new font: its 'A' has the drawn ring and QuadeVo's advance of 150 of 500 units
        Paint paint = new Paint();
        paint.setTypeface(screen.binding.uppertxt.getTypeface());
        // At size 500 the advance is measured in pixels, so a 150-unit advance must measure 150
        // within half a pixel.
        paint.setTextSize(500);
        assertEquals(150, paint.measureText("A"), 0.5);
        Rect ring = new Rect();
        paint.getTextBounds("A", 0, 1, ring);
        assertFalse(ring.isEmpty());

        // The download copies the stored TTF into MyTTf byte for byte, so the two lengths match,
        // and then opens the My TTFs screen.
        screen.binding.downloadttf.performClick();
        assertTrue(myTtf("Mattfield").exists());
        assertEquals(new File(ttf).length(), myTtf("Mattfield").length());
        nextStarted(screen, MyTffActivity.class);
    }

    @Test
    public void failedConversionStoresNullAndHidesTheButtons() throws Exception {
        MyFontEntity font = drawnFont("Hand");
        // The SVG font cannot be written where UploadActivity is to read it
        assertTrue(new File(app.getCacheDir(), "fonts").createNewFile());
        AllFontCompletedActivity screen = completionScreen(font).get();
        assertEquals(Activity.RESULT_CANCELED, convert(screen));
        // A failure stores the four-letter string "null", not a Java null, so the predicate
        // compares against that string.
        pathOnceStored(font.id, "null"::equals);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        for (View button : new View[]{screen.binding.downloadttf, screen.binding.tryttf, screen.binding.setAsKeyboard}) {
            assertEquals(View.GONE, button.getVisibility());
        }
    }

    @Test
    public void fontScreenTtfButtonMakesTheMissingTtfAndDownloadsIt() throws Exception {
        MyFontEntity font = drawnFont("Pen");
        FontlistingActivity screen = fontScreen(font);
        // This font has no TTF yet, so the click must first start a conversion.
        screen.binding.llTtf.performClick();
        assertEquals(Activity.RESULT_OK, convert(screen));
        assertTrue(myTtf("Pen").exists());
        nextStarted(screen, MyTffActivity.class);
        // The screen's own entity gets the new path, which may come after the download has
        // started.
        waitUntil(() -> screen.myFontEntity.filePath != null && screen.myFontEntity.filePath.endsWith("/Pen.ttf"), Duration.ofSeconds(5));
        // createFromFile throws when the file cannot be read as a font, so this line is the check.
        Typeface.createFromFile(screen.myFontEntity.filePath);

        // Now that the font has its TTF, the button only copies it again
        assertTrue(myTtf("Pen").delete());
        // Cleared so that the assertNull below sees only what the second click started.
        shadowOf(screen).clearNextStartedActivities();
        screen.binding.llTtf.performClick();
        assertTrue(myTtf("Pen").exists());
        nextStarted(screen, MyTffActivity.class);
        // After MyTffActivity nothing else was started, so no second conversion ran.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void fontScreenPreviewButtonMakesTheMissingTtfAndPreviewsIt() throws Exception {
        FontlistingActivity screen = fontScreen(drawnFont("Pen"));
        screen.binding.llpost.performClick();
        assertEquals(Activity.RESULT_OK, convert(screen));
        Intent preview = nextStarted(screen, PreviewTextActivity.class);
        assertTrue(preview.getStringExtra("ttfPath").endsWith("/Pen.ttf"));
        Typeface.createFromFile(preview.getStringExtra("ttfPath"));
    }

    @Test
    public void fontScreenKeyboardButtonMakesTheMissingTtfForTheKeyboard() throws Exception {
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Lists the app's own input method service as enabled before the keyboard button is
        // pressed.
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(app.getPackageName(), "quadevo.ttfmaker.ttfgenerate.QuadeVoService", "TTF", null)));
        FontlistingActivity screen = fontScreen(drawnFont("Pen"));
        screen.binding.llsetaskeyboard.performClick();
        assertEquals(Activity.RESULT_OK, convert(screen));
        // The made TTF's path is saved in the "AsKeyboard" preferences under "path"; the assertion
        // message prints it when it does not match.
        String path = app.getSharedPreferences("AsKeyboard", 0).getString("path", null);
        assertTrue(path, path.endsWith("/Pen.ttf"));
        Typeface.createFromFile(path);
        // After the font is set, the soft keyboard is shown.
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void savedChangesInACompletedSectionRebuildTheTtf() throws Exception {
        MyFontEntity font = drawnFont("Pen");
        FontlistingActivity fontScreen = fontScreen(font);
        // The uppercase section opens the editor; its start is taken below with nextStarted.
        fontScreen.binding.uppercase.performClick();
        EditoreActivity editor = Robolectric.buildActivity(EditoreActivity.class, nextStarted(fontScreen, EditoreActivity.class)).setup().get();
        long t = SystemClock.uptimeMillis();
        // A down, move and up gesture draws a stroke, giving the editor a change to save.
        editor.binding.drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        editor.binding.drawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 90, 70, 0));
        editor.binding.drawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150, 120, 0));
        editor.binding.save.performClick();
        editor.binding.donesavechanges.performClick();
        // "Rebuild the font with the saved changes?"
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbtn).performClick();

        // Confirming the rebuild starts the conversion from the editor itself.
        assertEquals(Activity.RESULT_OK, convert(editor));
        waitUntil(editor::isFinishing, Duration.ofSeconds(2));
        // The editor finishes and opens the section screen with CaseId 0, the uppercase section it
        // was opened from.
        assertEquals(0, nextStarted(editor, SectionCompletedActivity.class).getIntExtra("CaseId", -1));
        Typeface.createFromFile(pathOnceStored(font.id, path -> path != null && path.endsWith("/Pen.ttf")));
    }

    @Test
    public void editorRecreatedWhileTheTtfIsRebuiltStillTakesIt() throws Exception {
        MyFontEntity font = drawnFont("Pen");
        FontlistingActivity fontScreen = fontScreen(font);
        fontScreen.binding.uppercase.performClick();
        ActivityController<EditoreActivity> controller = Robolectric.buildActivity(EditoreActivity.class, nextStarted(fontScreen, EditoreActivity.class)).setup();
        EditoreActivity editor = controller.get();
        long t = SystemClock.uptimeMillis();
        editor.binding.drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        // Here only a down and an up are sent, which is still enough of a change to save.
        editor.binding.drawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150, 120, 0));
        editor.binding.save.performClick();
        editor.binding.donesavechanges.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbtn).performClick();
        waitUntil(() -> shadowOf(editor).peekNextStartedActivityForResult() != null, Duration.ofSeconds(2));
        // The request is taken before the editor is recreated, since the new instance never
        // recorded it.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();

        // The device is turned while the TTF is made: the result comes to the new editor
        EditoreActivity turned = controller.recreate().get();
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, request.intent).setup().get();
        waitUntil(upload::isFinishing, Duration.ofSeconds(30));
        // The result is delivered straight to the recreated editor with the old request code,
        // because receiveResult would look for a request the new instance never made.
        shadowOf(turned).callOnActivityResult(request.requestCode, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        waitUntil(turned::isFinishing, Duration.ofSeconds(2));
        assertEquals(0, nextStarted(turned, SectionCompletedActivity.class).getIntExtra("CaseId", -1));
        Typeface.createFromFile(pathOnceStored(font.id, path -> path != null && path.endsWith("/Pen.ttf")));
    }
}
