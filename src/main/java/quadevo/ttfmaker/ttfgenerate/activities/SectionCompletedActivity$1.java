package quadevo.ttfmaker.ttfgenerate.activities;

/**
 * Target of the getProgressValues observer; the observer stores the value on this$0.
 */
public class SectionCompletedActivity$1 {
    public final SectionCompletedActivity this$0;

    public SectionCompletedActivity$1(SectionCompletedActivity sectionCompletedActivity) {
        this.this$0 = sectionCompletedActivity;
    }
}
