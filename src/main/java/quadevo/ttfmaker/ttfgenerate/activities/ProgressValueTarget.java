package quadevo.ttfmaker.ttfgenerate.activities;

/**
 * Target of the getProgressValues observer; the observer stores the value on its activity.
 */
public class ProgressValueTarget {
    public final SectionCompletedActivity activity;

    public ProgressValueTarget(SectionCompletedActivity sectionCompletedActivity) {
        this.activity = sectionCompletedActivity;
    }
}
