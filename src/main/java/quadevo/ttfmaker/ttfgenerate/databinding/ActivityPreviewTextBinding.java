/*
 * Holds the text-preview screen's views. The caller passes fourteen, and the constructor stores
 * the ConstraintLayout root and eleven others, dropping fontsizetxt and previewtoolbar.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityPreviewTextBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * back is a FrameLayout here rather than an ImageView, as are backgroundimage, fontsize,
     * fontstyle, fvSize, quotes and share. Any child inside these frames has to be reached through
     * them.
     */
    @NonNull
    public final FrameLayout back;

    @NonNull
    public final FrameLayout backgroundimage;

    @NonNull
    public final ImageView centerround;

    @NonNull
    public final FrameLayout fontsize;

    @NonNull
    public final FrameLayout fontstyle;

    @NonNull
    public final FrameLayout fvSize;

    @NonNull
    public final EditText previeweditxt;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final FrameLayout quotes;

    /**
     * This is AppCompat's SeekBar rather than the platform one, so its type carries AppCompat's
     * tint support.
     */
    @NonNull
    public final AppCompatSeekBar seekbarSize;

    @NonNull
    public final FrameLayout share;

    public ActivityPreviewTextBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout back,
                                       @NonNull FrameLayout backgroundimage, @NonNull ImageView centerround,
                                       @NonNull FrameLayout fontsize, @NonNull TextView fontsizetxt,
                                       @NonNull FrameLayout fontstyle, @NonNull FrameLayout fvSize,
                                       @NonNull EditText previeweditxt, @NonNull Toolbar previewtoolbar,
                                       @NonNull ProgressBar progressView, @NonNull FrameLayout quotes,
                                       @NonNull AppCompatSeekBar seekbarSize, @NonNull FrameLayout share) {
        this.rootView = rootView;
        this.back = back;
        this.backgroundimage = backgroundimage;
        this.centerround = centerround;
        this.fontsize = fontsize;
        this.fontstyle = fontstyle;
        this.fvSize = fvSize;
        this.previeweditxt = previeweditxt;
        this.progressView = progressView;
        this.quotes = quotes;
        this.seekbarSize = seekbarSize;
        this.share = share;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
