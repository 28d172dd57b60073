package quadevo.ttfmaker.ttfgenerate.strapProgressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.strapProgressbar.attributes.BootstrapBrand;
import quadevo.ttfmaker.ttfgenerate.strapProgressbar.utils.DimenUtils;

/**
 * A horizontal bar filled to progress percent (0..100), with the percentage written on it.
 */
public class BootstrapProgressBar extends View {

    private final BootstrapBrand bootstrapBrand = new BootstrapBrand() {
        @Override
        public int defaultFill(Context context) {
            return ContextCompat.getColor(context, R.color.bluetext);
        }

        @Override
        public int defaultTextColor(Context context) {
            return ContextCompat.getColor(context, R.color.white);
        }
    };
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public BootstrapProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.lightblue));
        fillPaint.setColor(bootstrapBrand.defaultFill(context));
        // The sp value of the dimen, scaled back to pixels with the font scale.
        textPaint.setTextSize(DimenUtils.pixelsFromSpResource(context, R.dimen.fontsize)
                * getResources().getDisplayMetrics().scaledDensity * 0.7f);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (textPaint.getTextSize() * 1.6f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight(), r = h / 2;
        canvas.drawRoundRect(0, 0, w, h, r, r, trackPaint);
        if (progress > 0) {
            canvas.drawRoundRect(0, 0, Math.max(h, w * progress / 100f), h, r, r, fillPaint);
        }
        // The percentage sits at the end of the fill: on it in the brand's text colour from half way,
        // else just after it in dark text on the track.
        float end = w * progress / 100f, pad = r / 2, y = h / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        boolean onFill = progress >= 50;
        textPaint.setColor(onFill ? bootstrapBrand.defaultTextColor(getContext()) : ContextCompat.getColor(getContext(), R.color.titleText));
        textPaint.setTextAlign(onFill ? Paint.Align.RIGHT : Paint.Align.LEFT);
        canvas.drawText(progress + "%", onFill ? end - pad : Math.max(h, end) + pad, y, textPaint);
    }
}
