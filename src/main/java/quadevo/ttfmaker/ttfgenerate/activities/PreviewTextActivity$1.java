package quadevo.ttfmaker.ttfgenerate.activities;

import quadevo.ttfmaker.ttfgenerate.interfaces.OnFontItemSelect;

/**
 * The font-selection listener FontSelectionAdapter casts to: it holds the preview screen whose text
 * takes the chosen font.
 */
public class PreviewTextActivity$1 implements OnFontItemSelect {
    public final PreviewTextActivity this$0;

    public PreviewTextActivity$1(PreviewTextActivity previewTextActivity) {
        this.this$0 = previewTextActivity;
    }
}
