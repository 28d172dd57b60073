/*
 * Keeps the privacy-policy screen's root, its back ImageView and its WebView. The constructor also
 * accepts title, toolbar and tryfont but stores none of them.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityPrivacyPolicyBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final WebView privacypolicyweb;

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each kept argument is stored as given, and the dropped views can be reached only by
     * searching the root.
     */
    public ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                         @NonNull WebView privacypolicyweb, @NonNull TextView title,
                                         @NonNull Toolbar toolbar, @NonNull ImageView tryfont) {
        this.rootView = rootView;
        this.back = back;
        this.privacypolicyweb = privacypolicyweb;
    }
}
