/*
 * Gathers the root views of the ad sessions whose ad view is attached, shown and has no fully
 * transparent ancestor. Each root is kept once, compared by identity, and the roots are kept
 * sorted by ascending Z. Each root is then handed to the tree walker together with the processor
 * given to the constructor, all into the same JSON object. The single-view a(View) ignores its
 * view and returns the result of d.b.a with four zero arguments.
 */
package com.iab.omid.library.ironsrc.c;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import com.iab.omid.library.ironsrc.walking.TreeWalker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public class c implements a {
    public final a a_4;

    @Override // com.iab.omid.library.ironsrc.c.a
    public void a(View view, JSONObject jSONObject, a.a_2 treeWalker, boolean z) {
        boolean visible;
        ArrayList arrayList = new ArrayList();
        // With no registry the list stays empty and nothing is walked.
        com.iab.omid.library.ironsrc.b.a registry = com.iab.omid.library.ironsrc.b.a.a;
        if (registry != null) {
            Collection<com.iab.omid.library.ironsrc.adsession.a> sessions = registry.c();
            // The identity map lets several sessions share one root view without it being walked
            // twice. Its initial capacity is twice the session count plus 3.
            IdentityHashMap identityHashMap = new IdentityHashMap((sessions.size() * 2) + 3);
            for (com.iab.omid.library.ironsrc.adsession.a session : sessions) {
                View adView = session.d();
                if (adView != null) {
                    if (adView.isAttachedToWindow()) {
                        if (adView.isShown()) {
                            // Visible only if no view up the parent chain is fully transparent.
                            View current = adView;
                            while (true) {
                                if (current == null) {
                                    visible = true;
                                    break;
                                }
                                // Only an alpha of exactly 0, on the ad view or any ancestor,
                                // hides it; 0.01 still counts as visible.
                                if (current.getAlpha() == 0.0f) {
                                    visible = false;
                                    break;
                                }
                                ViewParent parent = current.getParent();
                                if (parent instanceof View) {
                                    current = (View) parent;
                                } else {
                                    current = null;
                                }
                            }
                            if (visible) {
                                View rootView = adView.getRootView();
                                if (!(rootView == null || identityHashMap.containsKey(rootView))) {
                                    identityHashMap.put(rootView, rootView);
                                    // Before API 21 every Z counts as 0, so the roots keep the
                                    // order in which they were found.
                                    float rootZ = Build.VERSION.SDK_INT >= 21 ? rootView.getZ() : 0.0f;
                                    // Keep the root views ordered by ascending Z.
                                    int size = arrayList.size();
                                    // Walks left past each root whose Z is strictly greater, so a
                                    // root with equal Z goes after the earlier ones. For example,
                                    // Zs [0, 2] and a new Z of 1 insert at index 1, giving [0, 1,
                                    // 2].
                                    while (true) {
                                        if (size <= 0) {
                                            break;
                                        }
                                        View previous = (View) arrayList.get(size - 1);
                                        if (!((Build.VERSION.SDK_INT >= 21 ? previous.getZ() : 0.0f) > rootZ)) {
                                            break;
                                        }
                                        size--;
                                    }
                                    arrayList.add(size, rootView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The view and boolean parameters are unused. The treeWalker argument must be a
        // TreeWalker, or the cast throws.
        for (View rootView : (ArrayList<View>) arrayList) {
            ((TreeWalker) treeWalker).a(rootView, this.a_4, jSONObject);
        }
    }

    public c(a processor) {
        // This processor is passed to the walker for every collected root.
        this.a_4 = processor;
    }

    @Override // com.iab.omid.library.ironsrc.c.a
    public JSONObject a(View view) {
        // The view is ignored, so every call yields the same four-zero result.
        return com.iab.omid.library.ironsrc.d.b.a(0, 0, 0, 0);
    }
}
