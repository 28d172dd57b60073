package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the SimpleRatingBar library's rating bar (com.willy.ratingbar), which the package
 * registries do not serve. A row of five stars, each drawn with the empty drawable and, up to the
 * rating, the filled one, at the set star size. A touch sets the rating to the star under it, never
 * below the minimum stars; every change of rating is reported to the OnRatingChangeListener.
 */
public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;
    private float rating;
    private float minimumStars;
    private int starWidth = 100;
    private int starHeight = 100;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    public void setEmptyDrawable(Drawable drawable) {
        this.emptyDrawable = drawable;
        invalidate();
    }

    public void setFilledDrawable(Drawable drawable) {
        this.filledDrawable = drawable;
        invalidate();
    }

    public void setStarWidth(int width) {
        this.starWidth = width;
        requestLayout();
    }

    public void setStarHeight(int height) {
        this.starHeight = height;
        requestLayout();
    }

    public void setMinimumStars(float minimumStars) {
        this.minimumStars = minimumStars;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        value = Math.max(minimumStars, Math.min(NUM_STARS, value));
        if (value == rating) {
            return;
        }
        rating = value;
        invalidate();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, rating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSize(getPaddingLeft() + NUM_STARS * starWidth + getPaddingRight(), widthMeasureSpec),
                resolveSize(getPaddingTop() + starHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < NUM_STARS; i++) {
            int left = getPaddingLeft() + i * starWidth;
            int top = getPaddingTop();
            if (emptyDrawable != null) {
                emptyDrawable.setBounds(left, top, left + starWidth, top + starHeight);
                emptyDrawable.draw(canvas);
            }
            float fill = Math.min(1f, rating - i);
            if (filledDrawable != null && fill > 0) {
                // A part-filled star shows the filled drawable up to its share of the width.
                canvas.save();
                canvas.clipRect(left, top, left + fill * starWidth, top + starHeight);
                filledDrawable.setBounds(left, top, left + starWidth, top + starHeight);
                filledDrawable.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // The star under the finger, counted from 1: a touch on the third star gives 3.
            setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / starWidth), true);
        }
        return true;
    }
}
