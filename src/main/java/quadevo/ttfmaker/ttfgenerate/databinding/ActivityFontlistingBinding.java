/*
 * Gathers the views of the activity_fontlisting layout into typed final fields. inflate builds the
 * tree without a parent and looks up forty ids from one array. It throws a NullPointerException at
 * the first id it cannot find, then casts each result by its array position into the constructor.
 * The constructor keeps the ConstraintLayout root and thirty of the forty views. The upper-case,
 * lower-case, numbers and special-character sections each have a ConstraintLayout, a count
 * TextView and a status ImageView.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.strapProgressbar.BootstrapProgressBar;

public final class ActivityFontlistingBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView clearall;

    @NonNull
    public final ImageView clearall1;

    @NonNull
    public final ImageView clearall2;

    @NonNull
    public final ImageView clearall3;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView drawfonttitle;

    @NonNull
    public final FrameLayout flSmallNativeAd;

    @NonNull
    public final LinearLayout llDone;

    @NonNull
    public final LinearLayout llTtf;

    @NonNull
    public final LinearLayout llpost;

    @NonNull
    public final LinearLayout llsetaskeyboard;

    @NonNull
    public final ConstraintLayout lowercase;

    @NonNull
    public final TextView lowercount;

    @NonNull
    public final ImageView lowerstatus;

    @NonNull
    public final TextView numbercount;

    @NonNull
    public final ConstraintLayout numbers;

    @NonNull
    public final ImageView numberstatus;

    /**
     * Two progress views exist side by side: progress is the BootstrapProgressBar from the
     * strapProgressbar package, and progressbar is the platform ProgressBar. Each is found under
     * its own id.
     */
    @NonNull
    public final BootstrapProgressBar progress;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final ConstraintLayout specialchar;

    @NonNull
    public final TextView specialcharcount;

    @NonNull
    public final ImageView specialcharstatus;

    @NonNull
    public final EditText tempEditTxt;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final ConstraintLayout uppercase;

    @NonNull
    public final TextView uppercount;

    @NonNull
    public final ImageView upperstatus;

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in constructor order; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityFontlistingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached. Casting it to
        // ConstraintLayout later throws ClassCastException if the layout's top element is of
        // another class.
        View root = inflater.inflate(R.layout.activity_fontlisting, null, false);
        // An id's position in this array ties it to the cast list and the constructor: index i
        // becomes constructor argument i after the root. Inserting an id therefore means inserting
        // its cast and its parameter at the same position. For example, R.id.progress is at index
        // 25 and is cast to BootstrapProgressBar.
        int[] ids = {R.id.back, R.id.clearall, R.id.clearall1, R.id.clearall2, R.id.clearall3,
                R.id.container, R.id.container2, R.id.delete, R.id.detailview, R.id.drawfonttitle,
                R.id.fl_small_native_ad, R.id.llDone, R.id.llTtf, R.id.llpost, R.id.llsetaskeyboard,
                R.id.lowercase, R.id.lowercount, R.id.lowerstatus, R.id.next, R.id.next1,
                R.id.next2, R.id.next3, R.id.numbercount, R.id.numbers, R.id.numberstatus,
                R.id.progress, R.id.progressbar, R.id.specialchar, R.id.specialcharcount, R.id.specialcharstatus,
                R.id.tempEditTxt, R.id.title, R.id.toolbar, R.id.tryfont, R.id.tv_navads,
                R.id.txt1, R.id.txt2, R.id.uppercase, R.id.uppercount, R.id.upperstatus};
        View[] v = new View[ids.length];
        // Each id is searched among the root's descendants, and findChildViewById returns null
        // when none has it. The first null ends inflate before any cast runs, so no binding is
        // ever built from a partial set of views.
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (v[i] == null) {
                // getResourceName returns the full package:type/entry form. A layout without
                // next2, for instance, reports a name ending in ":id/next2". The root's own
                // Resources are used for the lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the view class the layout declares for that id, or a
        // ClassCastException is thrown here. Ten of these casts feed parameters the constructor
        // drops: container, container2, detailview, next to next3, toolbar, tryfont and tv_navads,
        // at indices 5, 6, 8, 18 to 21, 32, 33 and 34.
        return new ActivityFontlistingBinding((ConstraintLayout) root, (ImageView) v[0], (ImageView) v[1], (ImageView) v[2], (ImageView) v[3],
                (ImageView) v[4], (LinearLayout) v[5], (LinearLayout) v[6], (ImageView) v[7],
                (LinearLayout) v[8], (TextView) v[9], (FrameLayout) v[10], (LinearLayout) v[11],
                (LinearLayout) v[12], (LinearLayout) v[13], (LinearLayout) v[14], (ConstraintLayout) v[15],
                (TextView) v[16], (ImageView) v[17], (ImageView) v[18], (ImageView) v[19],
                (ImageView) v[20], (ImageView) v[21], (TextView) v[22], (ConstraintLayout) v[23],
                (ImageView) v[24], (BootstrapProgressBar) v[25], (ProgressBar) v[26], (ConstraintLayout) v[27],
                (TextView) v[28], (ImageView) v[29], (EditText) v[30], (TextView) v[31],
                (Toolbar) v[32], (ImageView) v[33], (TextView) v[34], (TextView) v[35],
                (TextView) v[36], (ConstraintLayout) v[37], (TextView) v[38], (ImageView) v[39]);
    }

    /**
     * Takes the root plus forty views in the id array's order and stores thirty. inflate still
     * requires the ten dropped views to exist, because its null check runs over every id before
     * this constructor is called.
     */
    public ActivityFontlistingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                       @NonNull ImageView clearall, @NonNull ImageView clearall1,
                                       @NonNull ImageView clearall2, @NonNull ImageView clearall3,
                                       @NonNull LinearLayout container, @NonNull LinearLayout container2,
                                       @NonNull ImageView delete, @NonNull LinearLayout detailview,
                                       @NonNull TextView drawfonttitle, @NonNull FrameLayout flSmallNativeAd,
                                       @NonNull LinearLayout llDone, @NonNull LinearLayout llTtf,
                                       @NonNull LinearLayout llpost, @NonNull LinearLayout llsetaskeyboard,
                                       @NonNull ConstraintLayout lowercase, @NonNull TextView lowercount,
                                       @NonNull ImageView lowerstatus, @NonNull ImageView next,
                                       @NonNull ImageView next1, @NonNull ImageView next2,
                                       @NonNull ImageView next3, @NonNull TextView numbercount,
                                       @NonNull ConstraintLayout numbers, @NonNull ImageView numberstatus,
                                       @NonNull BootstrapProgressBar progress, @NonNull ProgressBar progressbar,
                                       @NonNull ConstraintLayout specialchar, @NonNull TextView specialcharcount,
                                       @NonNull ImageView specialcharstatus, @NonNull EditText tempEditTxt,
                                       @NonNull TextView title, @NonNull Toolbar toolbar,
                                       @NonNull ImageView tryfont, @NonNull TextView tvNavads,
                                       @NonNull TextView txt1, @NonNull TextView txt2,
                                       @NonNull ConstraintLayout uppercase, @NonNull TextView uppercount,
                                       @NonNull ImageView upperstatus) {
        this.rootView = rootView;
        this.back = back;
        this.clearall = clearall;
        this.clearall1 = clearall1;
        this.clearall2 = clearall2;
        this.clearall3 = clearall3;
        this.delete = delete;
        this.drawfonttitle = drawfonttitle;
        this.flSmallNativeAd = flSmallNativeAd;
        this.llDone = llDone;
        this.llTtf = llTtf;
        this.llpost = llpost;
        this.llsetaskeyboard = llsetaskeyboard;
        this.lowercase = lowercase;
        this.lowercount = lowercount;
        this.lowerstatus = lowerstatus;
        this.numbercount = numbercount;
        this.numbers = numbers;
        this.numberstatus = numberstatus;
        this.progress = progress;
        this.progressbar = progressbar;
        this.specialchar = specialchar;
        this.specialcharcount = specialcharcount;
        this.specialcharstatus = specialcharstatus;
        this.tempEditTxt = tempEditTxt;
        this.title = title;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.uppercase = uppercase;
        this.uppercount = uppercount;
        this.upperstatus = upperstatus;
    }
}
