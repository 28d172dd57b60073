package quadevo.ttfmaker.ttfgenerate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.waitUntil;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputMethod;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import quadevo.ttfmaker.ttfgenerate.databaseHelpers.CommonRoomDatabase;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;

/** The keyboard started as the system starts an input method: typing in styled alphabets and in the person's own font into a field. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuadeVoServiceTest {
    @Rule
    public final TestHelpers.FreshApp freshApp = new TestHelpers.FreshApp();

    private final Context app = RuntimeEnvironment.getApplication();
    private QuadeVoService service;
    private Field field;

    /** The target app's text field: keeps the text it is given and records editor actions, key events and its text at the last key. */
    static class Field extends BaseInputConnection {
        final List<Integer> actions = new ArrayList<>();
        final List<Integer> keys = new ArrayList<>();
        String textAtKey;

        Field(View view) {
            super(view, true);
        }

        @Override
        public boolean performEditorAction(int action) {
            return actions.add(action);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            textAtKey = text();
            return keys.add(event.getKeyCode());
        }

        String text() {
            return getEditable().toString();
        }
    }

    /** Creates the service, binds and starts input on a field, shows the window, and waits for the font list. */
    private void showKeyboard() throws Exception {
        service = Robolectric.buildService(QuadeVoService.class).create().get();
        field = new Field(new View(app));
        // The system hands the window its token; Robolectric's window manager cannot attach the
        // service's window context to a display area, so the token goes to the window itself.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(service, "mWindow"), "setToken",
                ClassParameter.from(IBinder.class, new Binder()));
        InputMethod inputMethod = service.onCreateInputMethodInterface();
        inputMethod.bindInput(new InputBinding(field, null, 0, 0));
        inputMethod.startInput(field, new EditorInfo());
        service.showWindow(true);
        waitUntil(() -> service.keyBoardFontListAdapter != null, Duration.ofSeconds(5));
    }

    /** Taps the key with this code (a letter in either case) as a finger does. */
    private void tap(int code) {
        View view = service.keyboardView;
        for (Keyboard.Key key : service.myKeyboard.getKeys()) {
            if (Character.toLowerCase(key.codes[0]) == code) {
                float x = view.getPaddingLeft() + key.x + key.width / 2f;
                float y = view.getPaddingTop() + key.y + key.height / 2f;
                long now = SystemClock.uptimeMillis();
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        throw new AssertionError("no key " + code + " on this page");
    }

    private void type(String keys) {
        for (char c : keys.toCharArray()) {
            tap(c);
        }
    }

    /** Taps the apply button of a row in one of the keyboard's two lists. */
    private void pick(int list, int row) {
        RecyclerView view = service.tempView.findViewById(list);
        view.scrollToPosition(row);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 200);
        view.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.apply_font).performClick();
    }

    /** A completed font: a row with isAllComplete and a real TTF (a copy of a bundled font). */
    private File saveFont(String name, int font) throws Exception {
        File file = new File(app.getCacheDir(), name + ".ttf");
        try (InputStream in = app.getResources().openRawResource(font)) {
            Files.copy(in, file.toPath());
        }
        MyFontEntity row = new MyFontEntity();
        row.filename = name;
        row.filePath = file.getPath();
        row.isAllComplete = true;
        TestHelpers.onWorker(() -> CommonRoomDatabase.getDatabaseInstance(app).myFontDao().insert(row));
        return file;
    }

    /** How wide a sample is set in a typeface: different fonts give different widths. */
    private static float width(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTextSize(100);
        paint.setTypeface(typeface);
        return paint.measureText("Wim 0.5");
    }

    @Test
    public void styledLetterShiftOnceAndCapsLock() throws Exception {
        showKeyboard();
        assertFalse(service.keyboardView.isAFont);
        pick(R.id.sh_custom_font_list, 1); // Bold
        type("a");
        tap(Keyboard.KEYCODE_MODE_CHANGE);
        type("aa");
        tap(Keyboard.KEYCODE_MODE_CHANGE);
        tap(Keyboard.KEYCODE_MODE_CHANGE);
        type("aa");
        assertEquals("𝐚𝐀𝐚𝐀𝐀", field.text());
        assertEquals("A", service.myKeyboard.getKeys().get(10).label);
    }

    @Test
    public void deleteSpaceSearchAndDigits() throws Exception {
        showKeyboard();
        pick(R.id.sh_custom_font_list, 1);
        field.commitText("ab", 1);
        type("c");
        tap(Keyboard.KEYCODE_DELETE);
        assertEquals("ab", field.text());
        tap(' ');
        tap(Keyboard.KEYCODE_ALT);
        type("1");
        tap(Keyboard.KEYCODE_ALT);
        type("c");
        tap(Keyboard.KEYCODE_SHIFT);
        assertEquals("ab 𝟏𝐜", field.text());
        assertEquals(List.of(EditorInfo.IME_ACTION_SEARCH), field.actions);
        // After a plain letter, one backspace takes only the last of two circled letters
        field.commitText("d", 1);
        pick(R.id.sh_custom_font_list, 4); // Circled
        type("ef");
        tap(Keyboard.KEYCODE_DELETE);
        assertEquals("ab 𝟏𝐜dⓔ", field.text());
    }

    @Test
    public void stylesOf29And23LettersHaveTheirOwnPages() throws Exception {
        showKeyboard();
        pick(R.id.sh_custom_font_list, 5); // Fullwidth, 29 letters
        type("a.");
        tap(Keyboard.KEYCODE_ALT);
        type("1");
        tap(Keyboard.KEYCODE_ALT);
        tap(Keyboard.KEYCODE_CANCEL);
        type("b");
        pick(R.id.sh_custom_font_list, 6); // Small Caps, 23 letters
        type("a");
        assertEquals("ａ．１ｂᴀ", field.text());
        assertEquals(7, service.keyboardView.now_State);
    }

    @Test
    public void savedFontTypesInTheBoxAndCopySendsIt() throws Exception {
        File chosen = saveFont("Lobster", R.font.lobster);
        saveFont("Bold", R.font.robotobold); // listed first
        // As AllFontCompletedActivity, My TTFs and a font's screen set the keyboard font.
        app.getSharedPreferences("AsKeyboard", 0).edit().putString("path", chosen.getPath()).commit();
        app.getSharedPreferences("ismyfontenable", 0).edit().putBoolean("ismyfontenable", true).commit();
        showKeyboard();
        assertTrue(service.keyboardView.isAFont);
        type("hi");
        assertTrue(service.buttonCopy.isShown());
        assertEquals("hi", service.mEditText.getText().toString());
        assertEquals("", field.text());
        assertEquals(width(Typeface.createFromFile(chosen)), width(service.mEditText.getTypeface()), 0.01);
        assertEquals(width(service.mEditText.getTypeface()), width(service.keyboardView.typeface), 0.01);
        service.buttonCopy.performClick();
        assertEquals("hi", field.text());
        assertEquals(List.of(KeyEvent.KEYCODE_ENTER), field.keys);
        assertEquals("hi", field.textAtKey);
    }

    @Test
    public void pickingAFontOrAStyleInTheListsSwitches() throws Exception {
        File broken = saveFont("Broken", R.font.lobster);
        // cut short, as an interrupted copy leaves it
        Files.write(broken.toPath(), Arrays.copyOf(Files.readAllBytes(broken.toPath()), 2000));
        File lobster = saveFont("Lobster", R.font.lobster);
        saveFont("Bold", R.font.robotobold);
        showKeyboard();
        assertEquals("Bold", service.keyBoardFontListAdapter.selectedFilename);
        pick(R.id.sh_font_list, 1);
        assertEquals(width(Typeface.createFromFile(lobster)), width(service.mEditText.getTypeface()), 0.01);
        assertEquals(lobster.getPath(), service.sharedPreferences.getString("path", null));
        // A file that is there but is not a whole font: the keys take the bundled font
        pick(R.id.sh_font_list, 2);
        assertEquals(width(ResourcesCompat.getFont(app, R.font.mynewfont)), width(service.keyboardView.typeface), 0.01);
        assertEquals(broken.getPath(), service.sharedPreferences.getString("path", null));
        pick(R.id.sh_custom_font_list, 1);
        type("a");
        assertEquals("𝐚", field.text());
        assertNull(service.keyBoardFontListAdapter.selectedFilename);
        assertNull(service.sharedPreferences.getString("path", null));
    }
}
