/*
 * Robolectric tests of the text preview, the quotes screen it opens for a result and its share of
 * the text as a PNG. Typefaces are compared by drawing "Wag 5" in each into a bitmap and comparing
 * pixels, since a font made from a file and the one the view holds are different objects.
 * Completed rows pointing at cached copies of bundled fonts feed the font-style button, and the
 * quotes activity is built by hand from the recorded intent with its result handed back. The share
 * test checks the chooser intent, the content URI and the PNG written to the media folder.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.TestHelpers;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.CommonRoomDatabase;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;

/** The text preview, opened as the app opens it, with the quotes screen and the image share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewTextActivityTest {
    @Rule
    public final TestHelpers.FreshApp freshApp = new TestHelpers.FreshApp();

    private final Context context = RuntimeEnvironment.getApplication();

    /** A TTF at a path of its own, as the converter leaves one: a copy of a bundled font. */
    private File ttf(int fontRes, String name) throws Exception {
        // The copy goes in the cache directory; REPLACE_EXISTING lets a name be written again in
        // the same run.
        File file = new File(context.getCacheDir(), name + ".ttf");
        try (InputStream in = context.getResources().openRawResource(fontRes)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    private void insertCompleted(File file) throws Exception {
        MyFontEntity font = new MyFontEntity();
        // getName keeps the extension, so the row's filename is, for example, "first.ttf".
        font.filename = file.getName();
        font.filePath = file.getPath();
        font.isAllComplete = true;
        TestHelpers.onWorker(() -> CommonRoomDatabase.getDatabaseInstance(context).myFontDao().insert(font));
    }

    /** A sample drawn in the typeface: different fonts give different pictures. */
    private static Bitmap sample(Typeface typeface) {
        // A 240x80 bitmap with text size 50 and baseline 60 leaves room for the ascenders and the
        // 'g' descender.
        Bitmap bitmap = Bitmap.createBitmap(240, 80, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setTextSize(50);
        paint.setTypeface(typeface);
        new Canvas(bitmap).drawText("Wag 5", 0, 60, paint);
        return bitmap;
    }

    private static void assertShows(File ttf, PreviewTextActivity preview) {
        // sameAs compares the pixels, so two typefaces count as equal only when they draw the
        // sample the same way.
        assertTrue(sample(Typeface.createFromFile(ttf)).sameAs(sample(preview.binding.previeweditxt.getTypeface())));
    }

    private static PreviewTextActivity open(File ttf) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewTextActivity.class);
        // With no ttf the extra is left out, which is the case where the preview uses its bundled
        // font.
        if (ttf != null) {
            intent.putExtra("ttfPath", ttf.getPath());
        }
        return Robolectric.buildActivity(PreviewTextActivity.class, intent).setup().get();
    }

    @Test
    public void previewShowsTheTtfAndChangesSizeBackgroundAndFont() throws Exception {
        File made = ttf(R.font.lobster, "made");
        File first = ttf(R.font.chunkfive, "first");
        File second = ttf(R.font.blackfont, "second");
        insertCompleted(first);
        insertCompleted(second);
        PreviewTextActivity preview = open(made);
        // The completed fonts load in the background; both inserted rows must be present before
        // cycling.
        TestHelpers.waitUntil(() -> preview.myFontList.size() == 2, Duration.ofSeconds(5));
        assertShows(made, preview);

        preview.binding.fontsize.performClick();
        assertEquals(View.VISIBLE, preview.binding.fvSize.getVisibility());
        // Progress 200 gives a text size of 200, while 10 gives 50 and 300 gives 220, as the next
        // assertions check.
        preview.binding.seekbarSize.setProgress(200);
        assertEquals(200, preview.binding.previeweditxt.getTextSize(), 0.01);
        preview.binding.seekbarSize.setProgress(10);
        assertEquals(50, preview.binding.previeweditxt.getTextSize(), 0.01);
        preview.binding.seekbarSize.setProgress(300);
        assertEquals(220, preview.binding.previeweditxt.getTextSize(), 0.01);

        // Presses 1 to 5: bg3, (none), bg4, the gradient, and round again to bg2.
        int[] backgrounds = {R.drawable.bg3, R.drawable.bg3, R.drawable.bg4, R.drawable.gradiantview, R.drawable.bg2};
        for (int background : backgrounds) {
            preview.binding.centerround.performClick();
            // The shadow reports which drawable resource the current background was created from.
            assertEquals(background, shadowOf(preview.binding.previeweditxt.getBackground()).getCreatedFromResId());
        }

        // The newest completed font comes first, and the first press steps to index 1.
        preview.binding.fontstyle.performClick();
        assertShows(first, preview);
        preview.binding.fontstyle.performClick();
        assertShows(second, preview);
        // A listed font whose file is gone (e.g. the cache was cleared) leaves the text as it was
        assertTrue(first.delete());
        preview.binding.fontstyle.performClick();
        assertShows(second, preview);
    }

    @Test
    public void quoteFromACategoryTabComesBackToThePreview() {
        PreviewTextActivity preview = open(null);
        preview.binding.quotes.performClick();
        // The quotes button starts QuotesActivity for a result; its intent is reused to build that
        // screen and to hand the result back.
        Intent asked = shadowOf(preview).getNextStartedActivityForResult().intent;
        QuotesActivity quotes = Robolectric.buildActivity(QuotesActivity.class, asked).setup().get();
        // Three tabs, the second of which is "Love".
        assertEquals(3, quotes.binding.ivTab.getTabCount());
        assertEquals("Love", quotes.binding.ivTab.getTabAt(1).getText());

        quotes.binding.ivTab.getTabAt(2).view.performClick();
        RecyclerView list = quotes.binding.rvQuotes;
        // The list is laid out 4000 pixels tall so that every quote in the tab has a child view;
        // this tab holds three.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        assertEquals(3, list.getChildCount());
        // Tapping the third quote finishes the quotes screen with RESULT_OK and the quote as its
        // result.
        list.getChildAt(2).performClick();

        assertTrue(quotes.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(quotes).getResultCode());
        shadowOf(preview).receiveResult(asked, Activity.RESULT_OK, shadowOf(quotes).getResultIntent());
        // The chosen quote replaces the preview's text.
        assertEquals("Dream big and dare to fail.", preview.binding.previeweditxt.getText().toString());
    }

    @Test
    public void shareWritesAPngOfTheTextAndOffersIt() throws Exception {
        PreviewTextActivity preview = open(null);
        View text = preview.binding.previeweditxt;
        // Without a path the text is in the bundled font.
        assertTrue(sample(ResourcesCompat.getFont(context, R.font.mynewfont)).sameAs(sample(preview.binding.previeweditxt.getTypeface())));
        preview.binding.share.performClick();
        // The PNG is written in the background and the chooser starts only afterwards, so it is
        // polled for up to 10 seconds.
        TestHelpers.waitUntil(() -> shadowOf(preview).peekNextStartedActivity() != null, Duration.ofSeconds(10));

        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("quadevo.ttfmaker.ttfgenerate.provider", uri.getAuthority());
        // The progress view is hidden again once the share is ready.
        assertEquals(View.GONE, preview.binding.progressView.getVisibility());

        File png = preview.shareFile;
        String folder = context.getString(R.string.app_foldername);
        assertEquals("/media/" + folder + "/" + png.getName(), uri.getPath());
        assertTrue(png.getName().endsWith(".png"));
        // Robolectric's storage sits under its own temporary tree, so the path ends with the
        // device's media path but does not begin at "/storage".
        assertTrue(png.getParent().endsWith("/storage/emulated/0/Android/media/quadevo.ttfmaker.ttfgenerate/" + folder));
        assertFalse(png.getPath().startsWith("/storage"));
        byte[] bytes = Files.readAllBytes(png.toPath());
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The picture has exactly the text view's width and height.
        assertEquals(text.getWidth(), image.getWidth());
        assertEquals(text.getHeight(), image.getHeight());
        // The text is drawn over the plain background, so the picture is not one colour.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // At least one pixel differs from the first, so the image holds more than a flat fill.
        assertTrue(java.util.Arrays.stream(pixels).anyMatch(pixel -> pixel != pixels[0]));
    }
}
