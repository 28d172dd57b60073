/*
 * zza() returns a new zzftd built from this instance, the given zzlg and the character sequence,
 * so each call yields a fresh iterator. The constructor's int argument is unused.
 */
package com.iab.omid.library.ironsrc.a;

import com.google.android.gms.ads.internal.util.zzbt;
import com.google.android.gms.internal.ads.zzftd;
import com.google.android.gms.internal.ads.zzftj;
import com.google.android.gms.internal.ads.zzlg;

import java.util.Iterator;

public class b implements zzbt, zzftj {
    public b(int i) {
    }

    @Override
    public Iterator zza(zzlg zzlg, CharSequence charSequence) {
        return new zzftd(this, zzlg, charSequence);
    }
}
