/*
 * Holds the MyTffActivity that the delete confirm listener shows toasts on and whose list it
 * reloads.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import quadevo.ttfmaker.ttfgenerate.interfaces.OnTTFDelete;

public class TtfDeleteListener implements OnTTFDelete {
    public final MyTffActivity activity;

    public TtfDeleteListener(MyTffActivity activity) {
        this.activity = activity;
    }
}
