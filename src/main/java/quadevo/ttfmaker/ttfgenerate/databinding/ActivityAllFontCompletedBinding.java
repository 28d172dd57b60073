/*
 * Collects the views of the activity_all_font_completed layout into typed fields after a single
 * inflation. inflate builds the view tree without a parent, finds fifteen descendants by id, and
 * passes them with the root to the constructor in a fixed order. The constructor keeps the root
 * and ten of those views and only receives the other five. getRoot returns the NestedScrollView at
 * the top of the tree.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import quadevo.ttfmaker.ttfgenerate.R;

public final class ActivityAllFontCompletedBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final LottieAnimationView animationview;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView downloadttf;

    @NonNull
    public final FrameLayout flSmallNativeAd;

    @NonNull
    public final TextView lowertxt;

    @NonNull
    public final TextView numbertxt;

    @NonNull
    public final TextView setAsKeyboard;

    @NonNull
    public final TextView specialchartxt;

    @NonNull
    public final TextView tryttf;

    @NonNull
    public final TextView uppertxt;

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_all_font_completed with no parent and looks up its views; the root must be
     * a NestedScrollView.
     */
    @NonNull
    public static ActivityAllFontCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the tree detached, and its root gets no
        // layout params from a parent, so whoever displays it has to attach it.
        View root = inflater.inflate(R.layout.activity_all_font_completed, null, false);
        // findChildViewById is generic and takes its return type from the parameter it feeds, so
        // the argument order must match the constructor's. An id found on a view of another class
        // throws ClassCastException at that argument. An id that is absent yields null, which the
        // constructor stores as it is.
        return new ActivityAllFontCompletedBinding((NestedScrollView) root,
                ViewBindings.findChildViewById(root, R.id.animationview), ViewBindings.findChildViewById(root, R.id.back),
                ViewBindings.findChildViewById(root, R.id.container), ViewBindings.findChildViewById(root, R.id.downloadttf),
                ViewBindings.findChildViewById(root, R.id.fl_small_native_ad), ViewBindings.findChildViewById(root, R.id.linearLayout),
                ViewBindings.findChildViewById(root, R.id.lowertxt), ViewBindings.findChildViewById(root, R.id.numbertxt),
                ViewBindings.findChildViewById(root, R.id.prev1), ViewBindings.findChildViewById(root, R.id.prev2),
                ViewBindings.findChildViewById(root, R.id.setAsKeyboard), ViewBindings.findChildViewById(root, R.id.specialchartxt),
                ViewBindings.findChildViewById(root, R.id.tryttf), ViewBindings.findChildViewById(root, R.id.tv_navads),
                ViewBindings.findChildViewById(root, R.id.uppertxt));
    }

    /**
     * Takes the root plus fifteen views and stores eleven of them. container, linearLayout, prev1,
     * prev2 and tvNavads are accepted but not kept.
     */
    public ActivityAllFontCompletedBinding(@NonNull NestedScrollView rootView,
                                            @NonNull LottieAnimationView animationview, @NonNull ImageView back,
                                            @NonNull LinearLayout container, @NonNull TextView downloadttf,
                                            @NonNull FrameLayout flSmallNativeAd, @NonNull LinearLayout linearLayout,
                                            @NonNull TextView lowertxt, @NonNull TextView numbertxt,
                                            @NonNull TextView prev1, @NonNull TextView prev2,
                                            @NonNull TextView setAsKeyboard, @NonNull TextView specialchartxt,
                                            @NonNull TextView tryttf, @NonNull TextView tvNavads,
                                            @NonNull TextView uppertxt) {
        this.rootView = rootView;
        this.animationview = animationview;
        this.back = back;
        this.downloadttf = downloadttf;
        this.flSmallNativeAd = flSmallNativeAd;
        this.lowertxt = lowertxt;
        this.numbertxt = numbertxt;
        this.setAsKeyboard = setAsKeyboard;
        this.specialchartxt = specialchartxt;
        this.tryttf = tryttf;
        this.uppertxt = uppertxt;
    }
}
