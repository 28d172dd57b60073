package quadevo.ttfmaker.ttfgenerate.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.Brush;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.Brushes;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.stampbrushes.StampBrush;

/**
 * Prepares a sample stroke for a brush preview of the given size: a wave across the width. A path
 * brush is drawn by the view from mCurvePath and the brush's paint (the eraser with the grey
 * mEraserPaint, since its own paint clears); a stamp brush is stamped into mPreviewBitmap here.
 */
public class BrushPreviewPerformerMain {
    public final Brushes mBrushes;
    public Brush mBrush;
    public final Bitmap mPreviewBitmap;
    public final Canvas mPreviewCanvas;
    public final Path mCurvePath = new Path();
    public final Paint mEraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public PreviewCallbacks mPreviewCallbacks;

    /**
     * Set by the preview's owner; it declares nothing to implement.
     */
    public interface PreviewCallbacks {
    }

    public BrushPreviewPerformerMain(Context context, Brushes brushes, int width, int height) {
        mBrushes = brushes;
        mPreviewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mPreviewCanvas = new Canvas(mPreviewBitmap);
        mCurvePath.moveTo(width * 0.15f, height * 0.6f);
        mCurvePath.cubicTo(width * 0.4f, height * 0.1f, width * 0.6f, height * 0.9f, width * 0.85f, height * 0.4f);
        mEraserPaint.setStyle(Paint.Style.STROKE);
        mEraserPaint.setStrokeCap(Paint.Cap.ROUND);
        mEraserPaint.setColor(Color.parseColor("#BDBDBD"));
    }

    /**
     * Sets the brush for brushId to the colour and the 0..1 size.
     */
    public void preparePreview(int brushId, int color, float size) {
        mBrush = mBrushes.getBrush(brushId);
        mBrush.setColor(color);
        mBrush.setSizeInPercentage(size);
        mPreviewBitmap.eraseColor(Color.TRANSPARENT);
        if (mBrush instanceof StampBrush) {
            ((StampBrush) mBrush).mDistanceToNextStamp = 0;
            mBrush.drawPath(mPreviewCanvas, mCurvePath);
        }
    }
}
