package quadevo.ttfmaker.ttfgenerate.drawingview;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * One undo or redo step: a copy of the drawing's pixels inside mRect, taken before a change.
 * Performing it puts those pixels back.
 */
public class DrawingAction {
    public final Bitmap mBitmap;
    public final Rect mRect;

    public DrawingAction(Bitmap bitmap, Rect rect) {
        mBitmap = bitmap;
        mRect = rect;
    }

    @Override
    public String toString() {
        return "DrawingAction" + mRect.toShortString();
    }
}
