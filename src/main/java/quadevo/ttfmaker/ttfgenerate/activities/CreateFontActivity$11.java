package quadevo.ttfmaker.ttfgenerate.activities;

/**
 * Target of the getFont observer for a newly created font; the observer stores the row on this$0.
 */
public class CreateFontActivity$11 {
    public final CreateFontActivity this$0;

    public CreateFontActivity$11(CreateFontActivity createFontActivity) {
        this.this$0 = createFontActivity;
    }
}
