package quadevo.ttfmaker.ttfgenerate.drawingview.brushes.androidpathbrushes;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * A path brush that clears the pixels under it to transparent, whatever the colour.
 */
public class Eraser extends PathBrush {

    public Eraser(float minSizePx, float maxSizePx) {
        super(minSizePx, maxSizePx);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }
}
