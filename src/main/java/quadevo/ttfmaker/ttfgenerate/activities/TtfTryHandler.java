package quadevo.ttfmaker.ttfgenerate.activities;

/**
 * The "try" handler given to MyTTfsAdapters; the adapter starts the preview from its activity.
 */
public class TtfTryHandler implements MyTffActivity.MyTffTry {
    public final MyTffActivity activity;

    public TtfTryHandler(MyTffActivity activity) {
        this.activity = activity;
    }
}
