/*
 * Keeps the quotes screen's root, back image, a divider view, a TabLayout and the RecyclerView
 * rvQuotes. The constructor also takes a title and a Toolbar but stores neither.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class ActivityQuotesBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * ivDivide is typed as a plain View, so only View methods such as setVisibility reach it
     * without a cast.
     */
    @NonNull
    public final View ivDivide;

    @NonNull
    public final TabLayout ivTab;

    @NonNull
    public final RecyclerView rvQuotes;

    public ActivityQuotesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                  @NonNull View ivDivide, @NonNull TabLayout ivTab,
                                  @NonNull RecyclerView rvQuotes, @NonNull TextView title,
                                  @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.ivDivide = ivDivide;
        this.ivTab = ivTab;
        this.rvQuotes = rvQuotes;
    }
}
