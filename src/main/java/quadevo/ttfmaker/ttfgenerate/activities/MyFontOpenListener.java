package quadevo.ttfmaker.ttfgenerate.activities;

/**
 * The home screen's listener for MyFontAdapter; the adapter opens a font's screen from its
 * activity.
 */
public class MyFontOpenListener implements CreateFontActivity.MyFontListener {
    public final CreateFontActivity activity;

    public MyFontOpenListener(CreateFontActivity createFontActivity) {
        this.activity = createFontActivity;
    }
}
