/*
 * Builds the five brushes once, with dp widths turned into pixels by the display density, and
 * indexes them by the id constants. BrushSettings holds the selected id, which getBrush turns into
 * the shared instance.
 */
package quadevo.ttfmaker.ttfgenerate.drawingview.brushes;

import android.content.res.Resources;

import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.androidpathbrushes.Eraser;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.androidpathbrushes.PathBrush;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.stampbrushes.StampBrush;

/**
 * The brushes by id, with their widths in dp, and the settings that pick one of them.
 */
public class Brushes {
    /**
     * The ids are positions in mBrushes, so their order must match the array built in the
     * constructor.
     */
    public static final int PEN = 0;
    public static final int PENCIL = 1;
    public static final int CALLIGRAPHY = 2;
    public static final int AIRBRUSH = 3;
    public static final int ERASER = 4;

    public final Brush[] mBrushes;
    public final BrushSettings mBrushSettings = new BrushSettings();

    public Brushes(Resources resources) {
        // Example: at density 2 the pen spans 4 to 80 px.
        float dp = resources.getDisplayMetrics().density;
        mBrushes = new Brush[]{
                new PathBrush(2 * dp, 40 * dp),
                new PathBrush(1 * dp, 10 * dp),
                new StampBrush(4 * dp, 48 * dp, StampBrush.CALLIGRAPHY),
                new StampBrush(8 * dp, 64 * dp, StampBrush.AIRBRUSH),
                new Eraser(4 * dp, 80 * dp)};
    }

    /**
     * An id outside 0..4 throws ArrayIndexOutOfBoundsException.
     */
    public Brush getBrush(int brushId) {
        return mBrushes[brushId];
    }
}
