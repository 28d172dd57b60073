package quadevo.ttfmaker.ttfgenerate.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import quadevo.ttfmaker.ttfgenerate.customviews.MainBrushView;

/**
 * Fields are Object because the two constructors supply different view types under the same names.
 * Callers must cast to the type their constructor received.
 */
public final class ActivityMyTffBinding {

    public final Object rootView;

    public final Object back;

    public final Object emptyView;

    public final Object flSmallNativeAd;

    public final Object myTfRv;

    /**
     * This form stores a CardView root, a MainBrushView as back, a LottieAnimationView as
     * emptyView, a TextView as flSmallNativeAd and a SeekBar as myTfRv. textView and textView1 are
     * dropped.
     */
    public ActivityMyTffBinding(@NonNull CardView rootView, @NonNull MainBrushView back, LottieAnimationView emptyView, TextView textView, TextView textView1, @NonNull TextView flSmallNativeAd, @NonNull SeekBar myTfRv) {
        this.rootView = rootView;
        this.back = back;
        this.emptyView = emptyView;
        this.flSmallNativeAd = flSmallNativeAd;
        this.myTfRv = myTfRv;
    }

    /**
     * Here the types match the names, for example RecyclerView for myTfRv and FrameLayout for
     * flSmallNativeAd. The two trailing TextViews are dropped.
     */
    public ActivityMyTffBinding(ConstraintLayout rootView, ImageView back, LinearLayout emptyView, FrameLayout flSmallNativeAd, RecyclerView myTfRv, TextView textView, TextView textView1) {
        this.rootView = rootView;
        this.back = back;
        this.emptyView = emptyView;
        this.flSmallNativeAd = flSmallNativeAd;
        this.myTfRv = myTfRv;
    }

}
