package quadevo.ttfmaker.ttfgenerate.drawingview;

import android.graphics.Canvas;
import android.graphics.Path;

import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.Brush;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.BrushSettings;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.Brushes;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.stampbrushes.StampBrush;

/**
 * Turns the touch points of one stroke into brush marks on a canvas. The stroke is smoothed with
 * quadratic curves through the midpoints of successive touch points, and each piece is drawn as
 * soon as it is known.
 */
public class DrawingPerformer {
    public final Brushes mBrushes;
    /**
     * True from the first touch of a stroke until it ends.
     */
    public boolean mDrawing;
    public Brush mBrush;
    public final Path mPath = new Path();
    public float mLastX, mLastY, mMidX, mMidY;

    public DrawingPerformer(Brushes brushes) {
        mBrushes = brushes;
    }

    /**
     * Takes the brush, colour and size the settings hold now and puts a dot where the stroke
     * starts.
     */
    public void onTouchStart(Canvas canvas, float x, float y) {
        BrushSettings settings = mBrushes.mBrushSettings;
        mBrush = mBrushes.getBrush(settings.getSelectedBrush());
        mBrush.setColor(settings.getColor());
        mBrush.setSizeInPercentage(settings.getSelectedBrushSize());
        if (mBrush instanceof StampBrush) {
            ((StampBrush) mBrush).mDistanceToNextStamp = 0;
        }
        mLastX = mMidX = x;
        mLastY = mMidY = y;
        mPath.reset();
        mPath.moveTo(x, y);
        mPath.lineTo(x, y);
        mBrush.drawPath(canvas, mPath);
        mDrawing = true;
    }

    public void onTouchMove(Canvas canvas, float x, float y) {
        float midX = (mLastX + x) / 2;
        float midY = (mLastY + y) / 2;
        mPath.reset();
        mPath.moveTo(mMidX, mMidY);
        mPath.quadTo(mLastX, mLastY, midX, midY);
        mBrush.drawPath(canvas, mPath);
        mLastX = x;
        mLastY = y;
        mMidX = midX;
        mMidY = midY;
    }

    public void onTouchEnd(Canvas canvas, float x, float y) {
        mPath.reset();
        mPath.moveTo(mMidX, mMidY);
        mPath.quadTo(mLastX, mLastY, x, y);
        mBrush.drawPath(canvas, mPath);
        mDrawing = false;
    }
}
