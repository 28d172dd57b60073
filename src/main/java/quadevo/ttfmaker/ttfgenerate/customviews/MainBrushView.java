/*
 * Draws a small preview of the current brush stroke over a transparent background. onSizeChanged
 * builds the background bitmap and a BrushPreviewPerformerMain, both sized to the area inside the
 * padding. Every change of brush, colour or size goes through invalidate, which asks that
 * performer to prepare the preview again before a redraw. onDraw then paints either the
 * performer's preview bitmap or its curve path, depending on the brush type.
 */
package quadevo.ttfmaker.ttfgenerate.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.drawingview.BrushPreviewPerformerMain;
import quadevo.ttfmaker.ttfgenerate.drawingview.DrawingView;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.Brush;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.BrushSettings;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.Brushes;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.androidpathbrushes.Eraser;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.androidpathbrushes.PathBrush;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.stampbrushes.StampBrush;

public class MainBrushView extends View {


    public BrushPreviewPerformerMain mBrushPreviewPerformer;
    public Brushes mBrushes;
    public Bitmap mBackground;
    /**
     * brushId, color and strokeSize are the inputs handed to preparePreview; strokeSize starts at
     * 0 and color at opaque black.
     */
    public int brushId = 0;
    public Context context;
    public float strokeSize;
    public int color = Color.parseColor("#000000");

    public MainBrushView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        mBrushes = new Brushes(context.getResources());
        this.context = context;
    }

    public void config(int brushId, int color) {
        this.brushId = brushId;
        this.color = color;
        invalidate();
    }

    @Override
    public void invalidate() {
        Log.d("MainBrushView", "invalid");
        if (mBrushPreviewPerformer != null) {
            Log.d("MainBrushView", "  color ::" + color);

            try {
                mBrushPreviewPerformer.preparePreview(brushId, color, strokeSize);
            } catch (Exception e) {
                Log.d("MainBrushView", "  catch ::" + e.getMessage());
            }
        } else {
            Log.d("MainBrushView", "  performer is null ::");
        }
        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("MainBrushView", "onDraw");

        // Shifting by the padding puts the background and preview, drawn at 0,0, inside the
        // content area. This relies on onSizeChanged having already set mBackground and the
        // performer.
        canvas.translate(getPaddingStart(), getPaddingTop());
        canvas.drawBitmap(mBackground, 0, 0, null);
        Brush brush = mBrushPreviewPerformer.mBrush;
        if (brush == null) {
            Log.d("MainBrushView", "brush is null");
        } else if (brush instanceof StampBrush) {
            Log.d("MainBrushView", "stampbrush");
            canvas.drawBitmap(mBrushPreviewPerformer.mPreviewBitmap, 0, 0, null);
        } else {
            // Any brush that is not a StampBrush is treated as a PathBrush; the cast throws
            // ClassCastException for any other type.
            PathBrush pathBrush = (PathBrush) brush;
            if (pathBrush instanceof Eraser) {
                // Eraser strokes use the performer's eraser paint, given the eraser brush's own
                // stroke width so the preview matches its size.
                mBrushPreviewPerformer.mEraserPaint.setStrokeWidth(pathBrush.mPaint.getStrokeWidth());
                canvas.drawPath(mBrushPreviewPerformer.mCurvePath, mBrushPreviewPerformer.mEraserPaint);
            } else {
                Paint paint = brush.mPaint;
                Log.d("MainBrushView", " performer color::" + color);
                canvas.drawPath(mBrushPreviewPerformer.mCurvePath, paint);
            }
        }
        canvas.save();
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 200 by 70 dp of content plus padding; with density 2 and 8 px padding on each
        // side that is 416 by 156 px, which resolveSize then fits to the parent's limits.
        int desiredWidth = (int) (200 * getResources().getDisplayMetrics().density);
        int desiredHeight = (int) (70 * getResources().getDisplayMetrics().density);

        desiredWidth += getPaddingStart() + getPaddingEnd();
        desiredHeight += getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height is skipped because a bitmap cannot be created at that size; the
        // padding must also leave a positive content area, or createBitmap throws.
        if (w == 0 || h == 0) {
            return;
        }

        if (mBrushes == null) {
            throw new RuntimeException("You need to call BrushPreview.setDrawingView(drawingView)");
        }

        float density = getResources().getDisplayMetrics().density;
        // The bitmap covers only the content area; for example, w 400 with 16 px start and end
        // padding gives a 368 px wide bitmap.
        int bitmapWidth = (w - getPaddingStart() - getPaddingEnd());
        int bitmapHeight = (h - getPaddingTop() - getPaddingBottom());

        // draw with transparent bg
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.transparent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }
        Bitmap background = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas myCanvas = new Canvas(background);
        drawable.setBounds(0, 0, myCanvas.getWidth(), myCanvas.getHeight());
        drawable.draw(myCanvas);
        mBackground = background;

        // Each size change replaces the old performer with a new one sized to the background, and
        // its preview is prepared at once so the first draw has something to show.
        mBrushPreviewPerformer = new BrushPreviewPerformerMain(getContext(), mBrushes, mBackground.getWidth(), mBackground.getHeight());
        mBrushPreviewPerformer.mPreviewCallbacks = new BrushPreviewPerformerMain.PreviewCallbacks() {};

        mBrushPreviewPerformer.preparePreview(brushId, color, strokeSize);
    }

    /**
     * Like config: the brush and colour change, the size stays as it is.
     */
    public void configNoChange(int brushId, int color) {
        config(brushId, color);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setDrawingView(DrawingView mDrawingView) {
        // Each call adds another listener, so calling it twice makes every settings change
        // invalidate twice.
        mBrushes.mBrushSettings.mListeners.add(new BrushSettings.BrushSettingListener() {
            @Override
            public void onSettingsChanged() {
                invalidate();
            }
        });
    }

    public float getSize() {
        return strokeSize;
    }

    public void setSize(float size) {
        strokeSize = size;
        invalidate();
    }
}
