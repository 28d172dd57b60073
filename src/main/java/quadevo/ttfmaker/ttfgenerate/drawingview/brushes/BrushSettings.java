package quadevo.ttfmaker.ttfgenerate.drawingview.brushes;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * What the next stroke is drawn with: the selected brush id (see Brushes), the colour as ARGB and
 * a size of 0..1, which whatever brush is selected takes. Every change is told to the listeners.
 */
public class BrushSettings {
    public final List<BrushSettingListener> mListeners = new ArrayList<>();
    public int mSelectedBrush = Brushes.PEN;
    public int mColor = Color.BLACK;
    public float mSize = 0.4f;

    public interface BrushSettingListener {
        void onSettingsChanged();
    }

    public int getSelectedBrush() {
        return mSelectedBrush;
    }

    public void setSelectedBrush(int brushId) {
        mSelectedBrush = brushId;
        notifyListeners();
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
        notifyListeners();
    }

    public float getSelectedBrushSize() {
        return mSize;
    }

    public void setSelectedBrushSize(float size) {
        mSize = size;
        notifyListeners();
    }

    public void notifyListeners() {
        for (BrushSettingListener listener : mListeners) {
            listener.onSettingsChanged();
        }
    }
}
