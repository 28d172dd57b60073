/*
 * Strokes each path with mPaint, so the width comes from Brush's size and the colour from
 * setColor. Round caps make the single-point path that starts a stroke show as a dot.
 */
package quadevo.ttfmaker.ttfgenerate.drawingview.brushes.androidpathbrushes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.Brush;

/**
 * Strokes the path with round ends and joins, as a pen does.
 */
public class PathBrush extends Brush {

    public PathBrush(float minSizePx, float maxSizePx) {
        super(minSizePx, maxSizePx);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void drawPath(Canvas canvas, Path path) {
        canvas.drawPath(path, mPaint);
    }
}
