package quadevo.ttfmaker.ttfgenerate.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.BrushSettings;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.Brushes;

/**
 * The glyph canvas. Touch strokes are drawn with the selected brush into mDrawingBitmap, which
 * lies inside the padding on top of the background bitmap. With undo enabled, every stroke first
 * puts a copy of the drawing on the undo stack.
 */
public class DrawingView extends View {
    public Bitmap mDrawingBitmap;
    public Canvas mCanvas;
    public Bitmap mBGBitmap;
    public boolean isBgSet;
    /**
     * Set by a clear and by setIsClear; a stroke or an undone or redone step resets it.
     */
    public boolean mCleared;
    /**
     * Set by a stroke and by undo and redo; callers reset it once the drawing is saved.
     */
    public boolean isTouched;
    /**
     * Set once the drawing changes, never reset here.
     */
    public boolean isUpdated;
    /**
     * Null while undo and redo are off.
     */
    public ActionStack mActionStack;
    public final Brushes mBrushes;
    public final DrawingPerformer mDrawingPerformer;
    public OnDrawListener mOnDrawListener;
    /**
     * The drawing as it was when the current stroke started.
     */
    public Bitmap mBeforeStroke;
    public final Paint mSrcPaint = new Paint();

    public interface OnDrawListener {
        void onDraw();
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBrushes = new Brushes(context.getResources());
        mDrawingPerformer = new DrawingPerformer(mBrushes);
        mSrcPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    public BrushSettings getBrushSettings() {
        return mBrushes.mBrushSettings;
    }

    public void setOnDrawListener(OnDrawListener onDrawListener) {
        mOnDrawListener = onDrawListener;
    }

    /**
     * Turning it on starts a new, empty history.
     */
    public void setUndoAndRedoEnable(boolean enabled) {
        mActionStack = enabled ? new ActionStack() : null;
    }

    public boolean isRedoStackEmpty() {
        return mActionStack.isRedoStackEmpty();
    }

    public void setBackgroundImage(Bitmap bitmap) {
        mBGBitmap = bitmap;
        isBgSet = true;
        invalidate();
    }

    /**
     * A new, fully transparent drawing of the given size.
     */
    public void initializeDrawingBitmap(int width, int height) {
        mDrawingBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mDrawingBitmap);
        invalidate();
    }

    /**
     * Makes a copy of the bitmap the drawing. Once the view has a size, the bitmap is scaled to
     * the area inside the padding, so a stored editor image of the whole view fits again.
     */
    public void setmDrawingBitmap(Bitmap bitmap) {
        int width = getWidth() - getPaddingStart() - getPaddingEnd();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width > 0 && height > 0 && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        mDrawingBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        mCanvas = new Canvas(mDrawingBitmap);
        invalidate();
    }

    public void setIsClear(boolean isClear) {
        mCleared = isClear;
    }

    public void setTouched(boolean touched) {
        isTouched = touched;
    }

    /**
     * The action that undoes performing the given one: a copy of the same area as it is now.
     */
    public DrawingAction getOppositeAction(DrawingAction action) {
        Rect rect = action.mRect;
        if (new Rect(0, 0, mDrawingBitmap.getWidth(), mDrawingBitmap.getHeight()).contains(rect)) {
            return new DrawingAction(Bitmap.createBitmap(mDrawingBitmap, rect.left, rect.top, rect.width(), rect.height()), rect);
        }
        return new DrawingAction(mDrawingBitmap.copy(Bitmap.Config.ARGB_8888, false),
                new Rect(0, 0, mDrawingBitmap.getWidth(), mDrawingBitmap.getHeight()));
    }

    /**
     * Puts the action's pixels back into its area. A copy of a whole drawing of another size (one
     * made before a stored glyph was loaded) becomes the drawing itself.
     */
    public void performAction(DrawingAction action) {
        Rect rect = action.mRect;
        if (rect.left == 0 && rect.top == 0 && (rect.width() != mDrawingBitmap.getWidth() || rect.height() != mDrawingBitmap.getHeight())
                && action.mBitmap.getWidth() == rect.width() && action.mBitmap.getHeight() == rect.height()) {
            mDrawingBitmap = action.mBitmap.copy(Bitmap.Config.ARGB_8888, true);
            mCanvas = new Canvas(mDrawingBitmap);
        } else {
            mCanvas.drawBitmap(action.mBitmap, rect.left, rect.top, mSrcPaint);
        }
        mCleared = false;
        isTouched = true;
        isUpdated = true;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = w - getPaddingStart() - getPaddingEnd();
        int height = h - getPaddingTop() - getPaddingBottom();
        if (mDrawingBitmap == null && width > 0 && height > 0) {
            initializeDrawingBitmap(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBGBitmap != null) {
            canvas.drawBitmap(mBGBitmap, 0, 0, null);
        }
        if (mDrawingBitmap != null) {
            canvas.drawBitmap(mDrawingBitmap, getPaddingStart(), getPaddingTop(), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDrawingBitmap == null) {
            return false;
        }
        float left = getPaddingStart();
        float top = getPaddingTop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mBeforeStroke = mActionStack != null ? mDrawingBitmap.copy(Bitmap.Config.ARGB_8888, false) : null;
                mDrawingPerformer.onTouchStart(mCanvas, event.getX() - left, event.getY() - top);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDrawingPerformer.mDrawing) {
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        mDrawingPerformer.onTouchMove(mCanvas, event.getHistoricalX(i) - left, event.getHistoricalY(i) - top);
                    }
                    mDrawingPerformer.onTouchMove(mCanvas, event.getX() - left, event.getY() - top);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDrawingPerformer.mDrawing) {
                    mDrawingPerformer.onTouchEnd(mCanvas, event.getX() - left, event.getY() - top);
                    onStrokeFinished();
                }
                break;
        }
        invalidate();
        return true;
    }

    /**
     * The drawing as it was before the stroke goes onto the undo stack, and the listener hears of
     * the change.
     */
    public void onStrokeFinished() {
        if (mActionStack != null && mBeforeStroke != null) {
            mActionStack.addAction(new DrawingAction(mBeforeStroke, new Rect(0, 0, mBeforeStroke.getWidth(), mBeforeStroke.getHeight())));
        }
        mBeforeStroke = null;
        isTouched = true;
        isUpdated = true;
        mCleared = false;
        if (mOnDrawListener != null) {
            mOnDrawListener.onDraw();
        }
    }
}
