/*
 * Builds a white stamp bitmap on each size change and, in drawPath, walks the path with
 * PathMeasure, stamping at each spacing step. mDistanceToNextStamp carries the leftover distance
 * between calls, so the pieces of one stroke stay evenly spaced; callers reset it to 0 before a
 * stroke.
 */
package quadevo.ttfmaker.ttfgenerate.drawingview.brushes.stampbrushes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.Brush;

/**
 * Repeats a stamp along the path: a slanted flat nib for calligraphy, a soft round spray for the
 * airbrush. The stamp is a white shape as wide as the stroke, tinted with the brush's colour.
 */
public class StampBrush extends Brush {
    public static final int CALLIGRAPHY = 0;
    public static final int AIRBRUSH = 1;

    public final int mShape;
    public Bitmap mStamp;
    /**
     * How far along the stroke the next stamp goes; it carries over from one piece to the next.
     */
    public float mDistanceToNextStamp;
    public final float[] mPosition = new float[2];

    public StampBrush(float minSizePx, float maxSizePx, int shape) {
        super(minSizePx, maxSizePx);
        mShape = shape;
        mPaint.setFilterBitmap(true);
        setSizeInPercentage(0.4f);
    }

    @Override
    public void setSizeInPercentage(float size) {
        super.setSizeInPercentage(size);
        // A square as wide as the stroke, at least 1 px.
        int side = Math.max(1, Math.round(mPaint.getStrokeWidth()));
        Bitmap shape = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shape);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        if (mShape == CALLIGRAPHY) {
            // An oval a quarter of the side tall, tilted 45 degrees.
            canvas.rotate(-45, side / 2f, side / 2f);
            canvas.drawOval(new RectF(0, side * 3 / 8f, side, side * 5 / 8f), paint);
        } else {
            // The spray fades from faint white at the centre to transparent at the edge.
            paint.setShader(new RadialGradient(side / 2f, side / 2f, side / 2f, Color.argb(96, 255, 255, 255),
                    Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
        }
        mStamp = shape;
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        // SRC_IN keeps the stamp's alpha and swaps its white for the colour.
        mPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    public float getSpacing() {
        // Example: a 48 px stamp gives 4 px for calligraphy and 9.6 px for airbrush; the 1 px
        // floor keeps the loop below advancing.
        return Math.max(1, mStamp.getWidth() / (mShape == CALLIGRAPHY ? 12f : 5f));
    }

    @Override
    public void drawPath(Canvas canvas, Path path) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        // A zero-length path, such as a stroke's starting dot, gets one stamp at its point.
        if (length == 0) {
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            stamp(canvas, bounds.left, bounds.top);
            mDistanceToNextStamp = getSpacing();
            return;
        }
        float distance = mDistanceToNextStamp;
        while (distance <= length) {
            measure.getPosTan(distance, mPosition, null);
            stamp(canvas, mPosition[0], mPosition[1]);
            distance += getSpacing();
        }
        // Example: with length 10, spacing 4 and start 0, stamps land at 0, 4 and 8; distance ends
        // at 12, so the next piece starts 2 px in.
        mDistanceToNextStamp = distance - length;
    }

    public void stamp(Canvas canvas, float x, float y) {
        canvas.drawBitmap(mStamp, x - mStamp.getWidth() / 2f, y - mStamp.getHeight() / 2f, mPaint);
    }
}
