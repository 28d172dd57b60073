package quadevo.ttfmaker.ttfgenerate;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import quadevo.ttfmaker.ttfgenerate.databaseHelpers.CommonRoomDatabase;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;

/** What the tests share: a fresh database, a media folder, and waiting for the app's background work. */
public final class TestHelpers {
    private TestHelpers() {
    }

    /** A fresh app for each test: freshApp() before it, closeDatabase() after it. */
    public static final class FreshApp extends ExternalResource {
        @Override
        protected void before() {
            freshApp();
        }

        @Override
        protected void after() {
            closeDatabase();
        }
    }

    /**
     * Drops the database a previous test left (it is a static of the app) and gives
     * the app an external media folder under /storage/emulated/0 inside Robolectric's own temp folder.
     */
    public static void freshApp() {
        CommonRoomDatabase.INSTANCE = null;
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        // androidx keeps the first Application it saw in a static view model factory, and every
        // later test's MyFontViewModel would open that old test's database: forget it.
        try {
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void closeDatabase() {
        if (CommonRoomDatabase.INSTANCE != null) {
            CommonRoomDatabase.INSTANCE.close();
        }
    }

    /** Runs a database read or write on the app's database executor and waits for it. */
    public static <T> T onWorker(Callable<T> call) throws Exception {
        return CommonRoomDatabase.databaseWriteExecutor.submit(call).get();
    }

    /** Inserts a font row as the home screen does and returns it with its id. */
    public static MyFontEntity insertFont(String name, String author) throws Exception {
        MyFontEntity font = new MyFontEntity();
        font.filename = name;
        font.authorname = author;
        font.stroksize = 40;
        font.eraserStrokeSize = 40;
        font.id = (int) (long) onWorker(() -> CommonRoomDatabase.getDatabaseInstance(
                RuntimeEnvironment.getApplication()).myFontDao().insert(font));
        return font;
    }

    /**
     * Lets the main looper and the app's worker threads run, 50 ms of clock at a time, until the
     * condition holds; fails after the given time of clock and 20 s of real time.
     */
    public static void waitUntil(BooleanSupplier condition, Duration clock) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        for (long waited = 0; !condition.getAsBoolean(); waited += 50) {
            if (waited > clock.toMillis() || System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not reached");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
