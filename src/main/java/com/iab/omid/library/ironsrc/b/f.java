/*
 * Holds the lazily created shared instance of this session object, along with the two helpers it
 * is built with. b keeps the last volume fraction pushed by d.d(), starting at 0. f is the session
 * source that d.d() fills in on first use. a() creates the instance with fresh helpers the first
 * time it is called and returns that same object afterwards.
 */
package com.iab.omid.library.ironsrc.b;

import com.iab.omid.library.ironsrc.a.b;

public class f implements com.iab.omid.library.ironsrc.a.c {
    public static f a;
    public final com.iab.omid.library.ironsrc.a.e c;
    public com.iab.omid.library.ironsrc.a.d e;
    public a f;
    public final b d;
    public float b = 0.0f;

    public f(com.iab.omid.library.ironsrc.a.e cornerPathProvider, b iteratorProvider) {
        this.c = cornerPathProvider;
        this.d = iteratorProvider;
    }

    public static f a() {
        if (a == null) {
            b iteratorAdapter = new b(0);
            com.iab.omid.library.ironsrc.a.e cornerPathProvider = new com.iab.omid.library.ironsrc.a.e(0);
            a = new f(cornerPathProvider, iteratorAdapter);
        }
        return a;
    }
}
