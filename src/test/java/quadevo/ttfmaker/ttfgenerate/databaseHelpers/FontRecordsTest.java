/*
 * Robolectric tests of font rows written through MyFontViewModel and its repository's Room DAO.
 * Rows are made with the insertFont helper, then changed either by a FontRowUpdateTask run on the
 * database's write executor or through updatePath. Writes land later, so row polls
 * getAllCompletedFontsList(false) for up to 5 seconds until the given predicate holds for the row
 * with that id.
 */
package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import static org.junit.Assert.assertEquals;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.insertFont;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.onWorker;
import static quadevo.ttfmaker.ttfgenerate.TestHelpers.waitUntil;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Predicate;

import quadevo.ttfmaker.ttfgenerate.TestHelpers;
import quadevo.ttfmaker.ttfgenerate.modelclass.BrushSetting;

/** The font records through the app's own view model and Room database. */
@RunWith(RobolectricTestRunner.class)
public class FontRecordsTest {
    @Rule
    public final TestHelpers.FreshApp freshApp = new TestHelpers.FreshApp();

    private MyFontViewModel viewModel;

    @Before
    public void setUp() {
        viewModel = new MyFontViewModel(RuntimeEnvironment.getApplication());
    }

    /** The row as stored, once the queued writes have made it match. */
    private MyFontEntity row(int id, Predicate<MyFontEntity> landed) throws Exception {
        // A one-element array lets the polling lambda hand the match back out.
        MyFontEntity[] found = new MyFontEntity[1];
        waitUntil(() -> {
            try {
                for (MyFontEntity font : onWorker(() -> viewModel.mRepository.mFontDao.getAllCompletedFontsList(false))) {
                    // Every row is scanned, so the last row that has the id and passes the
                    // predicate is the one kept.
                    if (font.id == id && landed.test(font)) {
                        found[0] = font;
                    }
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return found[0] != null;
        }, Duration.ofSeconds(5));
        return found[0];
    }

    @Test
    public void insertedRowReadsBack() throws Exception {
        // f -> true accepts the row as soon as it can be read back.
        MyFontEntity font = row(insertFont("Hand", "Ann").id, f -> true);
        assertEquals("Hand", font.filename);
        assertEquals("Ann", font.authorname);
    }

    @Test
    public void brushSettingUpdatePutsEachValueInItsColumn() throws Exception {
        int id = insertFont("Hand", "Ann").id;
        BrushSetting setting = new BrushSetting();
        // Four distinct values, 55, 3, 2 and 4, make any swap between columns show.
        setting.strokeSize = 55;
        setting.color = 3;
        setting.styleIndex = 2;
        setting.brushId = 4;
        // The task runs on the same write executor as other writes, so its result is read by
        // polling.
        CommonRoomDatabase.databaseWriteExecutor.execute(new FontRowUpdateTask(viewModel, id, setting));
        // Each BrushSetting field lands in its own column: strokeSize in stroksize, color in
        // color, styleIndex in styleIndex and brushId in brshId.
        MyFontEntity font = row(id, f -> f.stroksize == 55);
        assertEquals(3, font.color);
        assertEquals(2, font.styleIndex);
        assertEquals(4, font.brshId);
    }

    @Test
    public void pathUpdateLands() throws Exception {
        int id = insertFont("Hand", "Ann").id;
        viewModel.updatePath(id, "/cache/fonts/Hand.ttf");
        row(id, f -> "/cache/fonts/Hand.ttf".equals(f.filePath));
    }
}
