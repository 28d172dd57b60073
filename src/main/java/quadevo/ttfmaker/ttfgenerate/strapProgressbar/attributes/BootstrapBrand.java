/*
 * Serializable contract with two int lookups, a default fill and a default text color, each taking
 * a Context.
 */
package quadevo.ttfmaker.ttfgenerate.strapProgressbar.attributes;

import android.content.Context;

import java.io.Serializable;

public interface BootstrapBrand extends Serializable
{
    public int defaultFill(Context context);

    public int defaultTextColor(Context context);
}
