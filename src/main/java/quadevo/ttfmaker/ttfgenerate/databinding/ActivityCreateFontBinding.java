/*
 * Keeps typed references to the create-font screen's views. The caller finds each view and passes
 * all seventeen to the constructor, which stores the root and eleven others in final fields.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ActivityCreateFontBinding {

    public final LinearLayout rootView;

    public final LinearLayout create;

    public final LinearLayout emptyView;

    public final FrameLayout flSmallNativeAd;

    public final ImageView keyboard;

    public final ImageView more;

    public final LinearLayout mtTtf;

    public final RecyclerView myfontRv;

    public final LinearLayout noInternet;

    public final TextView retrybtn;

    public final EditText tempEditTxt;

    public final ImageView tryFont;

    /**
     * The ImageView tryFont and the Button tryfont are separate parameters whose names differ only
     * in case, and only the ImageView is stored. cIcon, llBtnContainer, mIcon and tvNavads are not
     * kept either. No parameter carries a null annotation, so a null argument goes straight into
     * its field.
     */
    public ActivityCreateFontBinding( LinearLayout rootView, ImageView cIcon,
            LinearLayout create, LinearLayout emptyView, FrameLayout flSmallNativeAd,ImageView keyboard,
            LinearLayout llBtnContainer, ImageView mIcon, ImageView more,
             LinearLayout mtTtf, RecyclerView myfontRv,
            LinearLayout noInternet, TextView retrybtn, EditText tempEditTxt, ImageView tryFont,
            Button tryfont, TextView tvNavads) {
        this.rootView = rootView;

        this.create = create;
        this.emptyView = emptyView;
        this.flSmallNativeAd = flSmallNativeAd;
        this.keyboard = keyboard;

        this.more = more;

        this.mtTtf = mtTtf;

        this.myfontRv = myfontRv;
        this.noInternet = noInternet;
        this.retrybtn = retrybtn;
        this.tempEditTxt = tempEditTxt;

        this.tryFont = tryFont;
    }
}
