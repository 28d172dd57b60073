/*
 * Turns content-change notifications into a music-stream volume fraction and pushes that fraction
 * to the session object when it changes. onChange compares the new fraction with the one kept in
 * e, stores it, and then calls d(). d() writes the fraction into the session and hands it to each
 * ad session's f_3 listener. Because e starts at 0, the first change seen at a nonzero volume is
 * always pushed.
 */
package com.iab.omid.library.ironsrc.a;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.iab.omid.library.ironsrc.b.f;

import java.util.Objects;

public final class d extends ContentObserver {
    public final AudioManager b;
    public final Context a_4;
    public final c d;
    public final a c;
    public float e;

    /**
     * The session must be an f, or this cast throws ClassCastException. When f has no session
     * source yet, it falls back to the static b.a.a, and that source is then kept for later
     * pushes.
     */
    public final void d() {
        c session = this.d;
        float volume = this.e;
        f sessionContext = (f) session;
        sessionContext.b = volume;
        if (sessionContext.f == null) {
            sessionContext.f = com.iab.omid.library.ironsrc.b.a.a;
        }
        for (com.iab.omid.library.ironsrc.adsession.a adSession : sessionContext.f.c()) {
            adSession.f_3.a(volume);
        }
    }

    @Override
    public void onChange(boolean z) {
        super.onChange(z);
        float currentVolume = c();
        // The floats are compared exactly, so a notification that leaves the fraction the same,
        // such as 7/15 before and after, pushes nothing.
        if (currentVolume != this.e) {
            this.e = currentVolume;
            d();
        }
    }

    public d(Handler handler, Context context, a volumeListener, c session) {
        super(handler);
        this.a_4 = context;
        this.b = (AudioManager) context.getSystemService("audio");
        this.c = volumeListener;
        this.d = session;
    }

    // Music stream volume as a fraction of its maximum, clamped to [0, 1].
    public final float c() {
        float volume;
        AudioManager audioManager = this.b;
        int streamVolume = audioManager.getStreamVolume(3);
        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
        Objects.requireNonNull(this.c);
        // For example, volume 7 with a maximum of 15 gives about 0.467. A maximum or volume of 0
        // gives 0, so there is never a division by zero.
        if (streamMaxVolume > 0 && streamVolume > 0) {
            volume = ((float) streamVolume) / ((float) streamMaxVolume);
            if (volume > 1.0f) {
                volume = 1.0f;
            }
        } else {
            volume = 0.0f;
        }
        return volume;
    }
}
