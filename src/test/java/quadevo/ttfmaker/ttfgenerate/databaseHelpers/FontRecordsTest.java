package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.applovin.exoplayer2.l.p$$ExternalSyntheticLambda1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import quadevo.ttfmaker.ttfgenerate.modelclass.BrushSetting;

/** The font records through the app's own view model and Room database. */
@RunWith(RobolectricTestRunner.class)
public class FontRecordsTest {
    private MyFontViewModel viewModel;

    @Before
    public void setUp() {
        CommonRoomDatabase.INSTANCE = null;
        viewModel = new MyFontViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        CommonRoomDatabase.INSTANCE.close();
    }

    private static <T> T onWorker(Callable<T> call) throws Exception {
        return CommonRoomDatabase.databaseWriteExecutor.submit(call).get();
    }

    private int insert(String name, String author) throws Exception {
        MyFontEntity font = new MyFontEntity();
        font.filename = name;
        font.authorname = author;
        return (int) (long) onWorker(() -> viewModel.mRepository.mFontDao.insert(font));
    }

    /** Reads the row back once the queued writes have landed, or after 5 s as it then stands. */
    private MyFontEntity row(int id, java.util.function.Predicate<MyFontEntity> landed) throws Exception {
        MyFontEntity found = null;
        for (int i = 0; i < 100 && (found == null || !landed.test(found)); i++) {
            Thread.sleep(i == 0 ? 0 : 50);
            for (MyFontEntity font : onWorker(() -> viewModel.mRepository.mFontDao.getAllCompletedFontsList(false))) {
                if (font.id == id) {
                    found = font;
                }
            }
        }
        assertNotNull(found);
        return found;
    }

    @Test
    public void insertedRowReadsBack() throws Exception {
        int id = insert("Hand", "Ann");
        MyFontEntity font = row(id, f -> true);
        assertEquals("Hand", font.filename);
        assertEquals("Ann", font.authorname);
    }

    @Test
    public void brushSettingUpdatePutsEachValueInItsColumn() throws Exception {
        int id = insert("Hand", "Ann");
        BrushSetting setting = new BrushSetting();
        setting.strokeSize = 55;
        setting.color = 3;
        setting.styleIndex = 2;
        setting.brushId = 4;
        CommonRoomDatabase.databaseWriteExecutor.execute(new p$$ExternalSyntheticLambda1(viewModel, id, setting));
        MyFontEntity font = row(id, f -> f.stroksize != 0);
        assertEquals(55, font.stroksize);
        assertEquals(3, font.color);
        assertEquals(2, font.styleIndex);
        assertEquals(4, font.brshId);
    }

    @Test
    public void pathUpdateLands() throws Exception {
        int id = insert("Hand", "Ann");
        viewModel.updatePath(id, "/cache/fonts/Hand.ttf");
        assertEquals("/cache/fonts/Hand.ttf", row(id, f -> f.filePath != null).filePath);
    }
}
