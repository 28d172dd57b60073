/*
 * Builds and styles a rating dialog from the RateUsDialog library. It creates the dialog with a
 * callback that opens the app's Play Store page, then sets texts, colors, button backgrounds,
 * fonts, star drawables and star size, and returns the dialog without calling show.
 */
package quadevo.ttfmaker.ttfgenerate.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import quadevo.ttfmaker.ttfgenerate.R;

import inapp.apprating.ratingdialog.RateUsDialog;

public class RateUsUtils {
    /**
     * Each call builds a new dialog. The intent started in onComplete sets no
     * FLAG_ACTIVITY_NEW_TASK, so context should be an Activity for startActivity to work.
     */
    public RateUsDialog initRating(Context context) {
        RateUsDialog rateUsDialog = new RateUsDialog(context, new RateUsCallback() {
            @Override
            public void onComplete() {
                // The listing address is derived from the running package, e.g. a package named
                // a.b opens the details page with id=a.b. If no app handles ACTION_VIEW,
                // startActivity throws ActivityNotFoundException, which is not caught here.
                final String appPackageName = context.getPackageName();
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });

        rateUsDialog.mainCard.setCardBackgroundColor(Color.WHITE);

        rateUsDialog.mainCard.setRadius(10);

        // All dialog texts are hard-coded English strings and do not go through string resources.
        rateUsDialog.title.setText("Rate Us");
        rateUsDialog.txtMsg.setText("Appreciate us with good rating.");
        rateUsDialog.txtFeedback.setText("Thank you for feedback");
        rateUsDialog.txtNever.setText("Never");
        rateUsDialog.txtLater.setText("Later");
        rateUsDialog.txtRate.setText("Rate Now");
        rateUsDialog.txtClose.setText("Close");

        rateUsDialog.title.setTextColor(Color.BLACK);
        rateUsDialog.txtMsg.setTextColor(Color.BLACK);
        rateUsDialog.txtFeedback.setTextColor(Color.BLACK);

        // Each of the two buttons gets its own getDrawable call, so each view holds a separate
        // Drawable object.
        Drawable blueButton = ResourcesCompat.getDrawable(context.getResources(), R.drawable.btn_blue, null);
        rateUsDialog.txtRate.setBackground(blueButton);
        rateUsDialog.txtClose.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.btn_blue, null));

        Drawable whiteButton = ResourcesCompat.getDrawable(context.getResources(), R.drawable.btn_white, null);
        rateUsDialog.txtLater.setBackground(whiteButton);
        rateUsDialog.txtNever.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.btn_white, null));

        Typeface mFont = ResourcesCompat.getFont(context, R.font.rotobotomedium);
        rateUsDialog.txtRate.setTypeface(mFont);
        rateUsDialog.txtClose.setTypeface(mFont);

        // getColor(int, Theme) exists only from API 23 (M); older devices use the single-argument
        // form, which resolves the same color without a theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rateUsDialog.txtRate.setTextColor(context.getResources().getColor(R.color.white, null));
            rateUsDialog.txtClose.setTextColor(context.getResources().getColor(R.color.white, null));
        } else {
            rateUsDialog.txtRate.setTextColor(context.getResources().getColor(R.color.white));
            rateUsDialog.txtClose.setTextColor(context.getResources().getColor(R.color.white));
        }

        // The dialog's neverVisible flag and the Never view's visibility are set together so the
        // two agree.
        rateUsDialog.neverVisible = true;
        rateUsDialog.txtNever.setVisibility(View.VISIBLE);

        //Rating Bar
        Drawable unFillStar = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_unfill_star, null);
        rateUsDialog.ratingBar.setEmptyDrawable(unFillStar);
        Drawable fillStar = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_fill_star, null);
        rateUsDialog.ratingBar.setFilledDrawable(fillStar);

        Typeface typeface = ResourcesCompat.getFont(context, R.font.rotobotomedium);
        rateUsDialog.title.setTypeface(typeface);
        rateUsDialog.txtFeedback.setTypeface(typeface);
        rateUsDialog.txtLater.setTypeface(typeface);
        rateUsDialog.txtNever.setTypeface(typeface);
        // Same API split as above, giving the Later and Never buttons the subText color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rateUsDialog.txtLater.setTextColor(context.getResources().getColor(R.color.subText, null));
            rateUsDialog.txtNever.setTextColor(context.getResources().getColor(R.color.subText, null));
        } else {
            rateUsDialog.txtLater.setTextColor(context.getResources().getColor(R.color.subText));
            rateUsDialog.txtNever.setTextColor(context.getResources().getColor(R.color.subText));
        }

        // Width and height share the value 110, so each star's box is square.
        rateUsDialog.ratingBar.setStarWidth(110);
        rateUsDialog.ratingBar.setStarHeight(110);

        return rateUsDialog;
    }
}
