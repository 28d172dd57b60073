package quadevo.ttfmaker.ttfgenerate.activities;

/**
 * The home screen's listener for MyFontAdapter; the adapter opens a font's screen from this$0.
 */
public class CreateFontActivity$2 implements CreateFontActivity.MyFontListener {
    public final CreateFontActivity this$0;

    public CreateFontActivity$2(CreateFontActivity createFontActivity) {
        this.this$0 = createFontActivity;
    }
}
