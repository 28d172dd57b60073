package quadevo.ttfmaker.ttfgenerate.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import quadevo.ttfmaker.ttfgenerate.strapProgressbar.BootstrapProgressBar;

/**
 * Binding for the font listing screen. It has four category rows (uppercase, lowercase, numbers,
 * specialchar), each with a count TextView and a status ImageView, plus two progress indicators.
 */
public final class ActivityFontlistingBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * clearall through clearall3 are four ImageViews of the same type. Passing them in the wrong
     * order still compiles.
     */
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
     * progress is the app's BootstrapProgressBar and progressbar is the platform ProgressBar. The
     * two names are easy to confuse.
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

    /**
     * 41 views come in and 31 are stored. container, container2, detailview, next through next3,
     * toolbar, tryfont and tvNavads are dropped. After rootView, parameters run in ASCII order of
     * view name, so keep that order when adding one.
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
        // lowercase, numbers, specialchar and uppercase are ConstraintLayout rows, not text. Their
        // counts and status icons are separate fields.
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
