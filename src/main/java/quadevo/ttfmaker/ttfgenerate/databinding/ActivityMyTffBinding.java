/*
 * Serves two layouts with one class. The first constructor and bind describe the eraser settings
 * dialog. The second constructor takes a back ImageView, an empty-state LinearLayout, an ad
 * FrameLayout and a RecyclerView. The five shared fields are typed Object so either form can fill
 * them, and a reader must cast each one to the class of the form in use. bind finds the five
 * dialog views by id and names the first one it cannot find.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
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

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.customviews.MainBrushView;

public final class ActivityMyTffBinding {

    /**
     * Holds a CardView in the dialog form and a ConstraintLayout in the other form. getRoot casts
     * it to View, and both classes are Views.
     */
    public final Object rootView;

    public final Object back;

    public final Object emptyView;

    public final Object flSmallNativeAd;

    public final Object myTfRv;

    /**
     * The eraser dialog's views under their own names and types, set by the first form only
     * (null in the second).
     */
    public final MainBrushView brushSizepreview;

    public final TextView cancelbtn;

    public final TextView donebtn;

    public final TextView eraserStrokeLevel;

    public final SeekBar sizeSeekBar;

    /**
     * This form is the eraser dialog. It stores a CardView root, a MainBrushView as back, a
     * LottieAnimationView as emptyView, a TextView as flSmallNativeAd and a SeekBar as myTfRv.
     */
    public ActivityMyTffBinding(@NonNull CardView rootView, @NonNull MainBrushView back, LottieAnimationView emptyView, TextView cancelbtn, TextView donebtn, @NonNull TextView flSmallNativeAd, @NonNull SeekBar myTfRv) {
        this.rootView = rootView;
        this.back = back;
        this.emptyView = emptyView;
        this.flSmallNativeAd = flSmallNativeAd;
        this.myTfRv = myTfRv;
        this.brushSizepreview = back;
        this.cancelbtn = cancelbtn;
        this.donebtn = donebtn;
        this.eraserStrokeLevel = flSmallNativeAd;
        this.sizeSeekBar = myTfRv;
    }

    /**
     * Stores the five shared fields with their given types and sets every dialog-only field to
     * null. title and tvNavads are accepted but not kept.
     */
    public ActivityMyTffBinding(ConstraintLayout rootView, ImageView back, LinearLayout emptyView, FrameLayout flSmallNativeAd, RecyclerView myTfRv, TextView title, TextView tvNavads) {
        this.rootView = rootView;
        this.back = back;
        this.emptyView = emptyView;
        this.flSmallNativeAd = flSmallNativeAd;
        this.myTfRv = myTfRv;
        this.brushSizepreview = null;
        this.cancelbtn = null;
        this.donebtn = null;
        this.eraserStrokeLevel = null;
        this.sizeSeekBar = null;
    }

    public View getRoot() {
        return (View) rootView;
    }

    /**
     * Binds an inflated eraser dialog (erasersettingdialofview). A missing view raises
     * NullPointerException naming its resource.
     */
    public static ActivityMyTffBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so after a break it still names the
        // view that was not found.
        int id;
        // The labelled block lets any failed lookup jump straight to the single throw below, and
        // the block ends without throwing only through the return.
        missingId: {
            id = R.id.brushSizepreview;
            MainBrushView brushSizepreview = ViewBindings.findChildViewById(rootView, id);
            if (brushSizepreview == null) break missingId;
            id = R.id.cancelbtn;
            TextView cancelbtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelbtn == null) break missingId;
            id = R.id.donebtn;
            TextView donebtn = ViewBindings.findChildViewById(rootView, id);
            if (donebtn == null) break missingId;
            id = R.id.eraserStrokeLevel;
            TextView eraserStrokeLevel = ViewBindings.findChildViewById(rootView, id);
            if (eraserStrokeLevel == null) break missingId;
            id = R.id.sizeSeekBar;
            SeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (sizeSeekBar == null) break missingId;
            // The root is cast to CardView, so a dialog layout with a different top element throws
            // ClassCastException. emptyView is passed as null, which makes it the one shared field
            // left null after bind.
            return new ActivityMyTffBinding((CardView) rootView, brushSizepreview, null, cancelbtn, donebtn,
                    eraserStrokeLevel, sizeSeekBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }
}
