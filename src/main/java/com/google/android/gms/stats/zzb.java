/*
 * Implements zzbb with a constructor whose int argument is never stored.
 */
package com.google.android.gms.stats;

import com.google.android.gms.ads.internal.util.zzbb;

public class zzb implements zzbb {
    public zzb(int a) {
    }
}
