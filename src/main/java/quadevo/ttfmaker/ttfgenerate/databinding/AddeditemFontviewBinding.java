/*
 * Binds one item view in either of two forms: one rooted in a FrameLayout with a FrameLayout
 * mainview, or one rooted in a MaterialCardView whose mainview is also a MaterialCardView.
 * rootView, borderview and mainview are typed Object to fit both forms, and only itemcount keeps
 * its concrete TextView type.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class AddeditemFontviewBinding {
    @NonNull
    public final Object rootView;

    @NonNull
    public final Object borderview;

    @NonNull
    public final TextView itemcount;

    @NonNull
    public final Object mainview;

    public AddeditemFontviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView borderview,
                                     @NonNull TextView itemcount, @NonNull FrameLayout mainview) {
        this.rootView = rootView;
        this.borderview = borderview;
        this.itemcount = itemcount;
        this.mainview = mainview;
    }

    /**
     * This constructor takes its arguments in a different order: mainview comes before borderview,
     * and itemcount is last.
     */
    public AddeditemFontviewBinding(@NonNull MaterialCardView rootView,
                                     @NonNull MaterialCardView mainview, @NonNull ImageView borderview,
                                     @NonNull TextView itemcount) {
        this.rootView = rootView;
        this.mainview = mainview;
        this.borderview = borderview;
        this.itemcount = itemcount;
    }
}
