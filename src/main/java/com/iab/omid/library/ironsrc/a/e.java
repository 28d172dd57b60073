/*
 * getCornerPath throws NullPointerException on every call, because it throws null, and the
 * constructor's int argument is ignored.
 */
package com.iab.omid.library.ironsrc.a;

import com.google.android.gms.internal.ads.zzgrk;
import com.google.android.material.shape.ShapePath;

public class e implements zzgrk {
    public e(int i) {
    }

    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        throw null;
    }
}
