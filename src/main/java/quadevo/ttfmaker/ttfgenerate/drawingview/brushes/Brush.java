package quadevo.ttfmaker.ttfgenerate.drawingview.brushes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A drawing tool. mPaint carries its colour and its width, which a size of 0..1 places between
 * the brush's smallest and largest width in pixels.
 */
public abstract class Brush {
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float mMinSizePx;
    public final float mMaxSizePx;

    protected Brush(float minSizePx, float maxSizePx) {
        mMinSizePx = minSizePx;
        mMaxSizePx = maxSizePx;
    }

    /**
     * Example: 0.4 with widths 2 to 102 px gives 42 px.
     */
    public void setSizeInPercentage(float size) {
        mPaint.setStrokeWidth(mMinSizePx + size * (mMaxSizePx - mMinSizePx));
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    /**
     * Marks the canvas along the path, which is a whole curve or one piece of a stroke.
     */
    public abstract void drawPath(Canvas canvas, Path path);
}
