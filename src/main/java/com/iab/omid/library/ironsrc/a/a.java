/*
 * Each call to zza() returns a new one-element array holding a fresh zzavr(0). The constructor's
 * int argument is ignored.
 */
package com.iab.omid.library.ironsrc.a;

import com.google.android.gms.internal.ads.zzauz;
import com.google.android.gms.internal.ads.zzavb;
import com.google.android.gms.internal.ads.zzavr;

public class a implements zzavb {
    public a(int i) {
    }

    @Override
    public zzauz[] zza() {
        return new zzauz[]{new zzavr(0)};
    }
}
