package quadevo.ttfmaker.ttfgenerate.activities;

import quadevo.ttfmaker.ttfgenerate.interfaces.OnFontItemSelect;

/**
 * The font-selection listener FontSelectionAdapter casts to: it holds the preview screen whose text
 * takes the chosen font.
 */
public class PreviewFontSelectListener implements OnFontItemSelect {
    public final PreviewTextActivity activity;

    public PreviewFontSelectListener(PreviewTextActivity previewTextActivity) {
        this.activity = previewTextActivity;
    }
}
