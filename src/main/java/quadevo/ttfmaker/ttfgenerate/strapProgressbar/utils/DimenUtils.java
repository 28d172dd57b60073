package quadevo.ttfmaker.ttfgenerate.strapProgressbar.utils;

import android.content.Context;
import android.content.res.Resources;

public class DimenUtils
{
  /**
   * Find the scaled sp value
   *
   * @param context The context, usually the activity
   * @param resId   The resource id, i.e. R.dimen...
   * @return The scaled pixel value
   */
  public static float pixelsFromSpResource(Context context, int resId)
  {
    Resources r = context.getResources();

    float px = r.getDimension(resId);

    // Converts pixels back to density units: 24px at density 2.0 returns 12.0.
    return px / r.getDisplayMetrics().density;
  }
}
