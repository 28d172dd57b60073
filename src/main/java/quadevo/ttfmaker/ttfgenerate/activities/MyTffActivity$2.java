package quadevo.ttfmaker.ttfgenerate.activities;

import quadevo.ttfmaker.ttfgenerate.interfaces.OnTTFDelete;

/**
 * Holds the activity so the confirm handler can show a toast and start a reload.
 */
public class MyTffActivity$2 implements OnTTFDelete {
    public final MyTffActivity this$0;

    public MyTffActivity$2(MyTffActivity activity) {
        this.this$0 = activity;
    }
}
