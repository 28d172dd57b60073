package quadevo.ttfmaker.ttfgenerate.activities;

/**
 * The "try" handler given to MyTTfsAdapters; the adapter starts the preview from this$0.
 */
public class MyTffActivity$1 implements MyTffActivity.MyTffTry {
    public final MyTffActivity this$0;

    public MyTffActivity$1(MyTffActivity this$0) {
        this.this$0 = this$0;
    }
}
