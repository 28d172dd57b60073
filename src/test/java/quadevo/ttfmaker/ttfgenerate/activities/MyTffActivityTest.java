/*
 * Robolectric tests of the My TTFs screen, which lists the TTF files in the MyTTf folder, newest
 * first, with try, share, delete and open-folder actions per row. Fonts are placed there by the
 * app's own copyFile, using bundled font files, and their modified times are set so that the order
 * is known. row forces a measure and layout at 1080x1920 so that view holders exist for the
 * positions being clicked. One test works through a row's try, share and delete actions in turn;
 * the other lists a file cut short and opens its folder on a device with no folder picker.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.waitUntil;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.TestHelpers;
import quadevo.ttfmaker.ttfgenerate.adapter.MyTTfsAdapters;
import quadevo.ttfmaker.ttfgenerate.utils.UtilsForAll;

/** My TTFs: the TTF files downloaded into the MyTTf folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTffActivityTest {
    @Rule
    public final TestHelpers.FreshApp freshApp = new TestHelpers.FreshApp();

    private final Context app = RuntimeEnvironment.getApplication();

    /** Downloads a TTF into MyTTf as the font screens do and returns the copy. */
    private File download(String font, String name, long modified) throws Exception {
        // The source is read from the module's own res/font folder by a relative path, so the test
        // must run from the module directory.
        new UtilsForAll().copyFile(app, new File("src/main/res/font/" + font + ".ttf"), name);
        File copy = new File(PreviewTextActivity.getStoringLocation(app), "MyTTf/" + name + ".ttf");
        // The modified time is what orders the list; the returned file is the copy in MyTTf, not
        // the source.
        copy.setLastModified(modified);
        return copy;
    }

    private MyTTfsAdapters.MyViewHolder row(MyTffActivity screen, int position) {
        RecyclerView list = (RecyclerView) screen.activityMyTffBinding.myTfRv;
        // Without this layout pass findViewHolderForAdapterPosition has no holders and returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (MyTTfsAdapters.MyViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsNewestFirstTriesSharesAndDeletes() throws Exception {
        // The older file is written first and given the earlier time, 1.6e12 ms against 1.7e12 ms,
        // so newest first puts "Newer" at position 0.
        File older = download("lobster", "Older", 1_600_000_000_000L);
        File newer = download("robotobold", "Newer", 1_700_000_000_000L);
        MyTffActivity screen = Robolectric.buildActivity(MyTffActivity.class, new Intent(app, MyTffActivity.class)).setup().get();
        // The list loads in the background, so the count is polled for up to 5 seconds.
        waitUntil(() -> screen.myTTfsAdapters.getItemCount() == 2, Duration.ofSeconds(5));
        assertEquals("Newer.ttf", screen.myTTfsAdapters.myTffList.get(0).filename);
        assertEquals("Older.ttf", screen.myTTfsAdapters.myTffList.get(1).filename);

        ((View) row(screen, 0).myttflayoutBinding.mainview).performClick();
        Intent tryIt = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreviewTextActivity.class.getName(), tryIt.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), tryIt.getStringExtra("ttfPath"));

        ((View) row(screen, 0).myttflayoutBinding.detailview).performClick();
        // The started intent carries the ACTION_SEND intent as its EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/x-font-truetype", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        // The content URI is served by the app's ".provider" authority; querying it gives the
        // display name and size of the shared file.
        try (Cursor file = app.getContentResolver().query(uri, null, null, null, null)) {
            file.moveToFirst();
            assertEquals("Newer.ttf", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(newer.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }

        // The delete button asks for confirmation first; yes removes the file at once, while the
        // list shrinks to one row later.
        row(screen, 0).myttflayoutBinding.dividerline.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.yesbtn).performClick();
        assertFalse(newer.exists());
        waitUntil(() -> screen.myTTfsAdapters.getItemCount() == 1, Duration.ofSeconds(5));
        assertEquals(older.getAbsolutePath(), screen.myTTfsAdapters.myTffList.get(0).path);
    }

    @Test
    public void aCutShortFileIsListedAndOpenFolderWithoutAPickerSaysSo() throws Exception {
        // Given the latest time, 1.8e12 ms, so it is the first row even if other files are in the
        // folder.
        File broken = download("lobster", "Broken", 1_800_000_000_000L);
        // cut short, as an interrupted download leaves it
        Files.write(broken.toPath(), Arrays.copyOf(Files.readAllBytes(broken.toPath()), 2000));
        MyTffActivity screen = Robolectric.buildActivity(MyTffActivity.class, new Intent(app, MyTffActivity.class)).setup().get();
        waitUntil(() -> screen.myTTfsAdapters.getItemCount() > 0, Duration.ofSeconds(5));
        MyTTfsAdapters.MyViewHolder row = row(screen, 0);
        // The row's authorname view shows the file name with its extension.
        assertEquals("Broken.ttf", row.myttflayoutBinding.authorname.getText().toString());
        // The media folder outlives the test; the other case counts its files
        broken.delete();

        // A device with no app that picks from a folder
        shadowOf(screen.getApplication()).checkActivities(true);
        row.myttflayoutBinding.filename.performClick();
        assertEquals("No app can open this folder", ShadowToast.getTextOfLatestToast());
    }
}
