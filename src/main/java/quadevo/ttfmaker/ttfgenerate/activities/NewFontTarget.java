package quadevo.ttfmaker.ttfgenerate.activities;

/**
 * Target of the getFont observer for a newly created font; the observer stores the row on its
 * activity.
 */
public class NewFontTarget {
    public final CreateFontActivity activity;

    public NewFontTarget(CreateFontActivity createFontActivity) {
        this.activity = createFontActivity;
    }
}
