package quadevo.ttfmaker.ttfgenerate.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import quadevo.ttfmaker.ttfgenerate.R;

/**
 * The keyboard of QuadeVoService (R.layout.sh_temp, id keyboard). It draws its keys itself: the key
 * held down (pressed_Code) darker, the shift key blue while shifted and dark blue with caps lock,
 * and the labels of character keys in the person's font when one is set (isAFont).
 */
public class QuadeVoKeyboardView extends KeyboardView {
    /**
     * 0 lower, 1 upper (one shot), 2/3 numbers, 4/5 numbers of a 29-/23-letter style, 6 key_emoji,
     * 7 key_emoji2.
     */
    public int now_State = 0;
    /**
     * True: keys type into the candidates edit box in the person's font.
     */
    public boolean isAFont = false;
    /**
     * Caps lock: the shift stays on after a key.
     */
    public boolean capsLock = false;
    /**
     * Code of the key held down, -1000 for none.
     */
    public int pressed_Code = -1000;
    public Typeface typeface;
    public boolean isTypeFace = false;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rect = new RectF();

    public QuadeVoKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTypeFaceData(Typeface typeface, boolean isTypeFace) {
        this.typeface = typeface;
        this.isTypeFace = isTypeFace;
        invalidateAllKeys();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        canvas.drawColor(Color.parseColor("#ECEFF1"));
        if (keyboard == null) return;
        float gap = getResources().getDisplayMetrics().density * 3;
        for (Keyboard.Key key : keyboard.getKeys()) {
            int code = key.codes[0];
            int textColor = getResources().getColor(R.color.titleText);
            if (code == pressed_Code) {
                paint.setColor(Color.parseColor("#B0BEC5"));
            } else if (code == Keyboard.KEYCODE_MODE_CHANGE && now_State == 1) {
                paint.setColor(getResources().getColor(capsLock ? R.color.bluetext : R.color.lightblue));
                if (capsLock) textColor = Color.WHITE;
            } else {
                paint.setColor(code < 0 ? Color.parseColor("#CFD8DC") : Color.WHITE);
            }
            float left = getPaddingLeft() + key.x, top = getPaddingTop() + key.y;
            rect.set(left + gap, top + gap, left + key.width - gap, top + key.height - gap);
            canvas.drawRoundRect(rect, gap * 2, gap * 2, paint);
            if (key.label == null) continue;
            String label = key.label.toString();
            paint.setColor(textColor);
            paint.setTypeface(isAFont && isTypeFace && typeface != null && code > 32 ? typeface : Typeface.DEFAULT);
            paint.setTextSize(getResources().getDimension(label.length() > 1 ? R.dimen.fontsize : R.dimen.textSizeB));
            canvas.drawText(label, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
