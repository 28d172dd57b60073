/*
 * Bundles many small deferred jobs into one Runnable type so they can be posted to executors,
 * handlers or threads alike. Each constructor records a fixed $r8$classId and stores its arguments
 * in zza and zzb, and run() casts those fields back according to that id. The jobs include
 * delivering a task failure to a listener, loading a JavaScript engine into a web view, laying out
 * native-ad attribution and media views, forwarding player analytics events and applying
 * measurement property changes. toString() gives its own text only for id 15, the future-callback
 * job. The three fields are final, so a job's kind and arguments are fixed once it is built.
 */
package com.google.android.play.core.tasks;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.ads.internal.util.zzca;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzaal;
import com.google.android.gms.internal.ads.zzax;
import com.google.android.gms.internal.ads.zzbiu;
import com.google.android.gms.internal.ads.zzbjc;
import com.google.android.gms.internal.ads.zzbln;
import com.google.android.gms.internal.ads.zzblo;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.internal.ads.zzbmb;
import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzbsz;
import com.google.android.gms.internal.ads.zzbth;
import com.google.android.gms.internal.ads.zzbtk;
import com.google.android.gms.internal.ads.zzbtv;
import com.google.android.gms.internal.ads.zzbtw;
import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.internal.ads.zzcfy;
import com.google.android.gms.internal.ads.zzcgp;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzchc;
import com.google.android.gms.internal.ads.zzchh;
import com.google.android.gms.internal.ads.zzcid;
import com.google.android.gms.internal.ads.zzcim;
import com.google.android.gms.internal.ads.zzcjq;
import com.google.android.gms.internal.ads.zzcmp;
import com.google.android.gms.internal.ads.zzcmw;
import com.google.android.gms.internal.ads.zzcnl;
import com.google.android.gms.internal.ads.zzcoc;
import com.google.android.gms.internal.ads.zzcsw;
import com.google.android.gms.internal.ads.zzdoq;
import com.google.android.gms.internal.ads.zzdpm;
import com.google.android.gms.internal.ads.zzdpq;
import com.google.android.gms.internal.ads.zzdql;
import com.google.android.gms.internal.ads.zzdt;
import com.google.android.gms.internal.ads.zzdz;
import com.google.android.gms.internal.ads.zzdzs;
import com.google.android.gms.internal.ads.zzeic;
import com.google.android.gms.internal.ads.zzemp;
import com.google.android.gms.internal.ads.zzen;
import com.google.android.gms.internal.ads.zzeyn;
import com.google.android.gms.internal.ads.zzfbm;
import com.google.android.gms.internal.ads.zzfd;
import com.google.android.gms.internal.ads.zzfkm;
import com.google.android.gms.internal.ads.zzflv;
import com.google.android.gms.internal.ads.zzfsp;
import com.google.android.gms.internal.ads.zzft;
import com.google.android.gms.internal.ads.zzfww;
import com.google.android.gms.internal.ads.zzfzc;
import com.google.android.gms.internal.ads.zzfzq;
import com.google.android.gms.internal.ads.zzfzs;
import com.google.android.gms.internal.ads.zzgai;
import com.google.android.gms.internal.ads.zzgs;
import com.google.android.gms.internal.ads.zzhx;
import com.google.android.gms.internal.ads.zzip;
import com.google.android.gms.internal.ads.zzit;
import com.google.android.gms.internal.ads.zzkp;
import com.google.android.gms.internal.ads.zzld;
import com.google.android.gms.internal.ads.zzlu;
import com.google.android.gms.internal.ads.zzlw;
import com.google.android.gms.internal.ads.zzms;
import com.google.android.gms.internal.ads.zznr;
import com.google.android.gms.internal.ads.zzns;
import com.google.android.gms.internal.ads.zztl;
import com.google.android.gms.internal.ads.zzyc;
import com.google.android.gms.internal.ads.zzyd;
import com.google.android.gms.internal.ads.zzzt;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzll;
import com.google.android.gms.measurement.internal.zzlo;
import com.google.android.play.core.assetpacks.zzdo;
import com.google.android.play.core.assetpacks.zzei;
import com.google.android.play.core.assetpacks.zzek;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

// The work done by run() is chosen by the id that each constructor sets.
public final class zzc implements Runnable {
    /**
     * Selects the branch of run() and toString(); each constructor sets one value and it never
     * changes afterwards.
     */
    public final int $r8$classId;
    /**
     * First job argument for most ids, but ids 0, 2, 20 and 21 store their second constructor
     * argument here, and id 14 stores the holder's web view, so check the matching constructor
     * before changing a cast in run().
     */
    public final Object zza;
    /**
     * Second job argument, cast in run() to whatever type the matching constructor stored for that
     * id.
     */
    public final Object zzb;

    /**
     * Id 4: the script is handed to the engine's zza member when run() executes.
     */
    public zzc(zzbsz engine, String script) {
        this.$r8$classId = 4;
        this.zza = engine;
        this.zzb = script;
    }

    @Override
    public final void run() {
        // Branches are matched only on the id; the default branch serves id 24 and any id that has
        // no case of its own.
        switch (this.$r8$classId) {
            case 0:
                // Reads and calls the listener while holding the holder's zzb monitor, so the read
                // and the call form one step with respect to other code that locks that object; a
                // null listener skips the call and the task's exception is not delivered.
                synchronized (((zzb) this.zzb).zzb) {
                    OnFailureListener listener = (OnFailureListener) ((zzb) this.zzb).zzc;
                    if (listener != null) {
                        listener.onFailure(((zzm) this.zza).getException());
                    }
                }
                return;
            case 2:
                break;
            case 3: {
                zzchh future = (zzchh) this.zza;
                Future delegate = (Future) this.zzb;
                // Propagates cancellation one way: if the outer future is already cancelled when
                // this runs, the delegate is cancelled with interruption allowed; otherwise
                // nothing happens.
                if (future.isCancelled()) {
                    delegate.cancel(true);
                }
                break;
            }
            case 4: {
                zzbsz engine = (zzbsz) this.zza;
                String script = (String) this.zzb;
                // Passes the script straight to the engine's zza member with no checks here.
                engine.zza.zza(script);
                return;
            }
            case 5: {
                zzbtw factory = (zzbtw) this.zza;
                zzbtv engineFuture = (zzbtv) this.zzb;
                // Throws NullPointerException at once for a null factory, before any engine is
                // built.
                Objects.requireNonNull(factory);
                zzbsz engine;
                // Building the engine can fail; any Throwable is logged, reported through the SDK
                // state's zzd under the "SdkJavascriptFactory.loadJavascriptEngine" tag, and
                // engineFuture.zzg() is called before returning, so no handlers are registered for
                // a failed engine.
                try {
                    Context context = factory.zzb;
                    zzcgv versionInfo = factory.zzd;
                    engine = new zzbsz(context, versionInfo);
                } catch (Throwable th) {
                    zzcgp.zzh("Error creating webview.", th);
                    zzcfy sdkState = zzt.zzo();
                    zzcaf.zzb(sdkState.zze_2, sdkState.zzf).zzd(th, "SdkJavascriptFactory.loadJavascriptEngine");
                    engineFuture.zzg();
                    return;
                }
                // Sets a listener on the engine's web view client (its zzj field) so page-load
                // events reach zzlw together with the factory, future and engine.
                zzlw loadedListener = new zzlw(factory, engineFuture, engine);
                zzcoc webViewClient = engine.zza.zzP();
                zzemp clientListener = new zzemp(loadedListener);
                ((zzcmw) webViewClient).zzj = clientListener;
                // The "/jsLoaded" handler is registered, wrapped in zzbsy and bound to the engine,
                // before any content is loaded, so a message sent during loading already has a
                // receiver.
                zzbth jsLoadedHandler = new zzbth(factory, engineFuture, engine);
                engine.zza.zzaf("/jsLoaded", new zzbsy(engine, jsLoadedHandler));
                // The reload handler needs the holder when it is built and the holder needs the
                // handler, so the holder is made empty first, passed to the handler, and then
                // filled with zzb(reloadHandler).
                zzca reloadHolder = new zzca();
                zzbth reloadHandler = new zzbth(factory, engine, reloadHolder);
                reloadHolder.zzb(reloadHandler);
                engine.zza.zzaf("/requestReload", new zzbsy(engine, reloadHandler));
                // Picks how the source is loaded: a value ending in ".js" is treated as a script
                // URL and wrapped in a minimal page, one starting with "<html>" is loaded as a
                // page, and anything else goes through zzdz. Example: "engine.js" becomes a page
                // whose head holds <script src="engine.js"></script>. The ".js" test runs first,
                // so "<html>x.js" is treated as a script URL.
                if (factory.zzc.endsWith(".js")) {
                    String format = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", factory.zzc);
                    zzbsz.zzs(new zzhx(engine, format));
                } else if (factory.zzc.startsWith("<html>")) {
                    String html = factory.zzc;
                    zzbsz.zzs(new zze(engine, html));
                } else {
                    String source = factory.zzc;
                    zzbsz.zzs(new zzdz(engine, source));
                }
                // Posts a zzbtk job on zzs.zza to run 60000 ms (one minute) after setup, whether
                // or not loading has finished by then.
                zzs.zza.postDelayed(new zzbtk(factory, engineFuture, engine), 60000L);
                return;
            }
            case 6: {
                zzcjq adapter = (zzcjq) this.zza;
                String message = (String) this.zzb;
                // With no player listener the message is dropped; otherwise it is reported under a
                // fixed label.
                zzcid playerListener = adapter.zzg;
                if (playerListener != null) {
                    ((zzcim) playerListener).zzb("ExoPlayerAdapter error", message);
                }
                return;
            }
            case 7: {
                zzcsw owner = (zzcsw) this.zza;
                Runnable runnable = (Runnable) this.zzb;
                // The runnable is not run on the current thread; it is wrapped with its owner in
                // zze and submitted to the shared executor zzchc.zze.
                zzfzq executor = zzchc.zze;
                zze task = new zze(owner, runnable);
                ((zzfzs) executor).execute(task);
                return;
            }
            case 8: {
                zzdpq controller = (zzdpq) this.zza;
                zzdql viewHolder = (zzdql) this.zzb;
                Context imageContext = null;
                ViewGroup viewGroup = null;
                // A container for the attribution view is searched only when controller.zzc.zzf()
                // or zze() is true; the two fixed asset ids are tried in order and the first that
                // resolves to a ViewGroup wins. With no match viewGroup stays null and the view
                // later goes into a wrapper instead.
                if (controller.zzc.zzf() || controller.zzc.zze()) {
                    for (String assetId : new String[]{"1098", "3011"}) {
                        View candidate = viewHolder.zzg(assetId);
                        if (candidate != null && (candidate instanceof ViewGroup)) {
                            viewGroup = (ViewGroup) candidate;
                            break;
                        }
                    }
                }
                Context context = viewHolder.zzf().getContext();
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height; the
                // position rule from zzdpq.zzg is added only when no container was found.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                zzdoq assets = controller.zzd;
                View currentView;
                // The attribution view is read under the asset object's monitor; when it is
                // present it is read again under the same lock before use.
                synchronized (assets) {
                    currentView = assets.zzd;
                }
                View view;
                // Three sources for the attribution view: the view already held in assets.zzd, a
                // new zzblo built from a zzbln returned by assets.zzl(), or none when zzl() yields
                // anything else.
                if (currentView != null) {
                    synchronized (assets) {
                        view = assets.zzd;
                    }
                    zzbls options = controller.zzi;
                    if (options != null && viewGroup == null) {
                        zzdpq.zzg(layoutParams, options.zze);
                        view.setLayoutParams(layoutParams);
                    }
                } else if (!(assets.zzl() instanceof zzbln)) {
                    view = null;
                } else {
                    zzbln attribution = (zzbln) assets.zzl();
                    if (viewGroup == null) {
                        zzdpq.zzg(layoutParams, attribution.zzk);
                    }
                    view = new zzblo(context, attribution, layoutParams);
                    zzbiu descriptionFlag = zzbjc.zzcV;
                    // The content description is the value of flag zzbjc.zzcV as read through
                    // zzay.zzc().zzb.
                    view.setContentDescription((CharSequence) zzay.zzc().zzb(descriptionFlag));
                }
                if (view != null) {
                    // An Android view can have only one parent, so it is detached from any current
                    // ViewGroup first; adding it while still attached would throw
                    // IllegalStateException.
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    // With a container, its children are replaced by the attribution view; without
                    // one, the view goes into a full-size (-1 is MATCH_PARENT) wrapper that is
                    // attached to viewHolder.zzh() only if that frame is non-null.
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                        viewGroup.addView(view);
                    } else {
                        RelativeLayout wrapperLayout = new com.google.android.gms.ads.formats.zza(viewHolder.zzf().getContext());
                        wrapperLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        wrapperLayout.addView(view);
                        FrameLayout frameLayout = viewHolder.zzh();
                        if (frameLayout != null) {
                            frameLayout.addView(wrapperLayout);
                        }
                    }
                    // Reached only when an attribution view was placed; passes it to
                    // viewHolder.zzq along with zzk() and true.
                    viewHolder.zzq(viewHolder.zzk(), view, true);
                }
                // The media container is the first id in the zzdpm.zza list, checked in list
                // order, whose view is a ViewGroup; instanceof is false for null, so missing views
                // are skipped.
                zzfww mediaAssetIds = (zzfww) zzdpm.zza;
                int count = mediaAssetIds.zzc;
                ViewGroup viewGroup2 = null;
                for (int index = 0; index < count; index++) {
                    View candidate = viewHolder.zzg((String) mediaAssetIds.get(index));
                    if (candidate instanceof ViewGroup) {
                        viewGroup2 = (ViewGroup) candidate;
                        break;
                    }
                }
                // zzdz is submitted on controller.zzh even when no media container was found, in
                // which case it receives null.
                controller.zzh.execute(new zzdz(controller, viewGroup2));
                if (viewGroup2 != null) {
                    // Media is filled by the first choice that applies: the web view from zzr()
                    // when zzh(container, true) succeeds; else, if flag zzik is on and
                    // zzh(container, false) succeeds, the web view in mediaAssets.zzj; else a
                    // plain ImageView of the main image.
                    if (controller.zzh(viewGroup2, true)) {
                        zzdoq mediaAssets = controller.zzd;
                        if (mediaAssets.zzr() != null) {
                            mediaAssets.zzr().zzaq(new zzft(viewHolder, viewGroup2));
                        }
                    } else {
                        zzbiu videoFlag = zzbjc.zzik;
                        if ((Boolean) zzay.zzc().zzb(videoFlag) && controller.zzh(viewGroup2, false)) {
                            zzdoq mediaAssets = controller.zzd;
                            zzcmp webView;
                            // zzj is read under the lock twice, once to test for null and once to
                            // use it.
                            synchronized (mediaAssets) {
                                webView = mediaAssets.zzj;
                            }
                            if (webView != null) {
                                zzcmp currentWebView;
                                synchronized (mediaAssets) {
                                    currentWebView = mediaAssets.zzj;
                                }
                                currentWebView.zzaq(new zzft(viewHolder, viewGroup2));
                            }
                        } else {
                            // The fallback clears the container first, so it stays empty whenever
                            // no drawable can be produced below.
                            viewGroup2.removeAllViews();
                            View rootView = viewHolder.zzf();
                            if (rootView != null) {
                                imageContext = rootView.getContext();
                            }
                            if (imageContext != null) {
                                zzbmb image = controller.zzj.zza();
                                if (image != null) {
                                    IObjectWrapper drawableWrapper;
                                    // The drawable comes from a remote call; a null wrapper or a
                                    // RemoteException ends run() with the container left empty,
                                    // the latter after logging.
                                    try {
                                        drawableWrapper = image.zzi();
                                        if (drawableWrapper == null) {
                                            return;
                                        }
                                    } catch (RemoteException unused) {
                                        zzcgp.zzj("Could not get main image drawable");
                                        return;
                                    }
                                    Drawable drawable = (Drawable) ObjectWrapper.unwrap(drawableWrapper);
                                    if (drawable != null) {
                                        ImageView imageView = new ImageView(imageContext);
                                        imageView.setImageDrawable(drawable);
                                        // The scale type from viewHolder.zzj() is used only when
                                        // it is present and flag zzfl is on; every other case uses
                                        // CENTER_INSIDE.
                                        IObjectWrapper scaleTypeWrapper = viewHolder.zzj();
                                        if (scaleTypeWrapper != null) {
                                            zzbiu scaleTypeFlag = zzbjc.zzfl;
                                            if ((Boolean) zzay.zzc().zzb(scaleTypeFlag)) {
                                                imageView.setScaleType((ImageView.ScaleType) ObjectWrapper.unwrap(scaleTypeWrapper));
                                            } else {
                                                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                            }
                                        } else {
                                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                        }
                                        imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                        viewGroup2.addView(imageView);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 9: {
                zzdzs service = (zzdzs) this.zza;
                zzchh future = (zzchh) this.zzb;
                // Does no work itself; passes the service and future to zze on the service's zzi
                // executor.
                service.zzi.execute(new zze(service, future));
                return;
            }
            case 10: {
                zzeic loader = (zzeic) this.zza;
                zzcmp webView = (zzcmp) this.zzb;
                Objects.requireNonNull(loader);
                // zzaa() on the web view runs first; the loader's video options are then handed to
                // the web view client only when both are non-null, so either null skips that step.
                webView.zzaa();
                zzcnl webViewClient = webView.zzs();
                zzff videoOptions = loader.zzd.zza;
                if (videoOptions != null && webViewClient != null) {
                    webViewClient.zzs(videoOptions);
                }
                return;
            }
            case 11: {
                zzeyn loader = (zzeyn) this.zza;
                com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) this.zzb;
                // Forwards the error object unchanged to loader.zze.zzd.zza.
                loader.zze.zzd.zza(error);
                return;
            }
            case 12: {
                zzfbm loader = (zzfbm) this.zza;
                com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) this.zzb;
                // Forwards the error object unchanged to loader.zze.zze.zza.
                loader.zze.zze.zza(error);
                return;
            }
            case 13: {
                zzfkm session = (zzfkm) this.zza;
                String message = (String) this.zzb;
                // Passes the message to session.zzc.zza.
                session.zzc.zza(message);
                return;
            }
            case 14:
                ((WebView) this.zza).destroy();
                return;
            case 15: {
                Future future = (Future) this.zza;
                // A zzgai future can report a failure through zzp() directly; when it does, that
                // failure goes to the callback's zza and the result is never read.
                if (future instanceof zzgai) {
                    Throwable failure = ((zzgai) future).zzp();
                    if (failure != null) {
                        ((zzfzc) this.zzb).zza(failure);
                        return;
                    }
                }
                Object result;
                // zzax.zzp reads the result; an ExecutionException delivers its cause rather than
                // the wrapper, an Error or RuntimeException is delivered as it is, and only a
                // normal return reaches zzb(result).
                try {
                    result = zzax.zzp((Future) this.zza);
                } catch (ExecutionException e) {
                    ((zzfzc) this.zzb).zza(e.getCause());
                    return;
                } catch (Error | RuntimeException e2) {
                    ((zzfzc) this.zzb).zza(e2);
                    return;
                }
                ((zzfzc) this.zzb).zzb(result);
                return;
            }
            case 16: {
                zznr eventDispatcher = (zznr) this.zza;
                Exception exc = (Exception) this.zzb;
                zzns listener = eventDispatcher.zzb;
                int sdkInt = zzen.zza;
                // The listener is cast to zzip and its zza.zzr to zzms, so a listener of another
                // type throws ClassCastException here.
                zzms analytics = (zzms) ((zzip) listener).zza.zzr;
                zzkp eventTime = analytics.zzad();
                // Records the event time under code 1029 in analytics.zze, queues the event for
                // that code on the listener set with zzd, then calls zzc(); ids 17 and 19 repeat
                // these three steps with codes 1012 and 1015.
                zzld event = new zzld(eventTime, exc, 1);
                analytics.zze.put(1029, eventTime);
                zzdt listeners = analytics.zzf;
                listeners.zzd(1029, event);
                listeners.zzc();
                return;
            }
            case 17: {
                zznr eventDispatcher = (zznr) this.zza;
                String decoderName = (String) this.zzb;
                zzns listener = eventDispatcher.zzb;
                int sdkInt = zzen.zza;
                zzms analytics = (zzms) ((zzip) listener).zza.zzr;
                zzkp eventTime = analytics.zzad();
                // The event carries the decoder name and the constant 1, as the exception event in
                // id 16 does.
                zzlu event = new zzlu(eventTime, decoderName, 1);
                analytics.zze.put(1012, eventTime);
                zzdt listeners = analytics.zzf;
                listeners.zzd(1012, event);
                listeners.zzc();
                return;
            }
            case 18: {
                zztl mediaPeriod = (zztl) this.zza;
                zzaal seekMap = (zzaal) this.zzb;
                boolean unknownLength = false;
                // When mediaPeriod.zzr is non-null the seek map is replaced by a zzzt built from
                // -9223372036854775807L and 0; otherwise the given map is kept, and zzz is taken
                // from the given map in both cases.
                mediaPeriod.zzy = mediaPeriod.zzr == null ? seekMap : new zzzt(-9223372036854775807L, 0L);
                mediaPeriod.zzz = seekMap.zze();
                // unknownLength is true only when zzF is false and the seek map's zze() equals
                // -9223372036854775807L (Long.MIN_VALUE + 1). Example: zzF false with that value
                // gives zzA true and zzB 7; zzF true gives zzB 1 whatever zze() returns.
                if (!mediaPeriod.zzF && seekMap.zze() == -9223372036854775807L) {
                    unknownLength = true;
                }
                mediaPeriod.zzA = unknownLength;
                mediaPeriod.zzB = true == unknownLength ? 7 : 1;
                // Reports zzz, the seek map's zzh() and zzA to zzi; zzT() then runs only when zzv
                // is false.
                mediaPeriod.zzi.zza(mediaPeriod.zzz, seekMap.zzh(), mediaPeriod.zzA);
                if (!mediaPeriod.zzv) {
                    mediaPeriod.zzT();
                }
                return;
            }
            case 19: {
                zzyc eventDispatcher = (zzyc) this.zza;
                zzgs format = (zzgs) this.zzb;
                zzyd listener = eventDispatcher.zzb;
                int sdkInt = zzen.zza;
                zzip playerListener = (zzip) listener;
                zzit player = playerListener.zza;
                // requireNonNull fails with NullPointerException on a missing player before its
                // zzr is read.
                Objects.requireNonNull(player);
                zzms analytics = (zzms) playerListener.zza.zzr;
                zzkp eventTime = analytics.zzad();
                zzft event = new zzft(eventTime, format);
                analytics.zze.put(1015, eventTime);
                zzdt listeners = analytics.zzf;
                listeners.zzd(1015, event);
                listeners.zzc();
                return;
            }
            case 20: {
                com.google.android.gms.measurement.internal.zzip scope = (com.google.android.gms.measurement.internal.zzip) this.zzb;
                Bundle bundle = (Bundle) this.zza;
                // zzg() and zza() run before any bundle access; the bundle must then be non-null
                // (NullPointerException with "null reference") and its "name" non-empty, which
                // checkNotEmpty enforces by throwing.
                scope.zzg();
                scope.zza();
                Objects.requireNonNull(bundle, "null reference");
                String string = bundle.getString("name");
                Preconditions.checkNotEmpty(string);
                // When zzJ() is false the request is logged through zzay().zzl and dropped.
                if (!scope.zzs.zzJ()) {
                    scope.zzs.zzay().zzl.zza("Conditional property not cleared since app measurement is disabled");
                } else {
                    // The property is built with the name, a 0 timestamp and a null value.
                    zzlo property = new zzlo(string, 0L, null, "");
                    zzaw expiredEvent;
                    try {
                        // The expired event is built from the bundle's app id, event name, params
                        // and creation timestamp; if zzz rejects them with
                        // IllegalArgumentException the whole request is dropped silently.
                        expiredEvent = scope.zzs.zzv().zzz(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true, true);
                    } catch (IllegalArgumentException unused) {
                        return;
                    }
                    // Values are read from bundle keys; by Bundle's defaults a missing long reads
                    // as 0, a missing boolean as false and a missing string as null.
                    zzac conditionalProperty = new zzac(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                    scope.zzs.zzt().zzE(conditionalProperty);
                }
                return;
            }
            case 21:
                // The job locks the AtomicReference itself, and notify() in finally wakes one
                // thread waiting on that same monitor even if the lookup throws; a waiter must
                // hold this lock and call wait() for the wake-up to reach it.
                synchronized ((AtomicReference) this.zza) {
                    try {
                        AtomicReference reference = (AtomicReference) this.zza;
                        com.google.android.gms.measurement.internal.zzip scope = (com.google.android.gms.measurement.internal.zzip) this.zzb;
                        // The stored value comes from zzs.zzk.zzi, given the id from zzh().zzl()
                        // and the zzen.zzL key.
                        reference.set(scope.zzs.zzk.zzi(scope.zzs.zzh().zzl(), com.google.android.gms.measurement.internal.zzen.zzL));
                    } finally {
                        ((AtomicReference) this.zza).notify();
                    }
                }
                return;
            case 22: {
                ((zzll) this.zza).zzA();
                zzll service = (zzll) this.zza;
                Runnable runnable = (Runnable) this.zzb;
                // zzaz().zzg() runs before the queue is touched; zzq is created on first use and
                // runnables are appended in arrival order, duplicates included.
                service.zzaz().zzg();
                if (service.zzq == null) {
                    service.zzq = new ArrayList<>();
                }
                service.zzq.add(runnable);
                ((zzll) this.zza).zzW();
                return;
            }
            case 23: {
                zzdo receiver = (zzdo) this.zza;
                Intent intent = (Intent) this.zzb;
                // Passes receiver.zzf and the intent to receiver.zzd.zza.
                receiver.zzd.zza(receiver.zzf, intent);
                return;
            }
            default: {
                zzek extractor = (zzek) this.zza;
                zzei packState = (zzei) this.zzb;
                // Forwards three pack-state fields, zzl, zzb and zzc in that order, to
                // extractor.zza.zzB.
                extractor.zza.zzB(packState.zzl, packState.zzb, packState.zzc);
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only id 15 builds its own text; every other id uses Object's class name and hash.
        switch (this.$r8$classId) {
            case 15:
                zzfzc listener = (zzfzc) this.zzb;
                // The callback is wrapped in a zzfsp node, and the loop follows zzb links from it,
                // writing ", " before every value except the first.
                zzfsp futureNode = new zzfsp();
                futureNode.zza = listener;

                StringBuilder stringBuilder = new StringBuilder(32);
                stringBuilder.append("zzc");
                stringBuilder.append('{');
                String separator = "";
                zzfsp next = futureNode;

                while (next != null) {
                    Object value = next.zza;
                    stringBuilder.append(separator);
                    // An array is printed through deepToString of a one-element wrapper with the
                    // outer brackets cut off: an int array {1, 2} gives "[[1, 2]]", which becomes
                    // "[1, 2]"; other values use append's own text, so null prints as "null", all
                    // inside "zzc{...}".
                    if (value != null && value.getClass().isArray()) {
                        String arrayString = Arrays.deepToString(new Object[] { value });
                        stringBuilder.append(arrayString, 1, arrayString.length() - 1);
                    } else {
                        stringBuilder.append(value);
                    }
                    next = next.zzb;
                    separator = ", ";
                }
                return stringBuilder.append('}').toString();
            default:
                return super.toString();
        }
    }

    /**
     * Id 5: factory and future for the engine-loading job.
     */
    public zzc(zzbtw factory, zzbtv engineFuture) {
        this.$r8$classId = 5;
        this.zza = factory;
        this.zzb = engineFuture;
    }

    /**
     * Id 3: the outer future whose cancellation is passed on, and the delegate that receives it.
     */
    public zzc(zzchh future, Future delegate) {
        this.$r8$classId = 3;
        this.zza = future;
        this.zzb = delegate;
    }

    public zzc(zzcjq adapter, String message) {
        this.$r8$classId = 6;
        this.zza = adapter;
        this.zzb = message;
    }

    public zzc(zzcsw owner, Runnable runnable) {
        this.$r8$classId = 7;
        this.zza = owner;
        this.zzb = runnable;
    }

    public zzc(zzdpq controller, zzdql viewHolder) {
        this.$r8$classId = 8;
        this.zza = controller;
        this.zzb = viewHolder;
    }

    public zzc(zzdzs service, zzchh future) {
        this.$r8$classId = 9;
        this.zza = service;
        this.zzb = future;
    }

    public zzc(zzeic loader, zzcmp webView) {
        this.$r8$classId = 10;
        this.zza = loader;
        this.zzb = webView;
    }

    public zzc(zzeyn loader, com.google.android.gms.ads.internal.client.zze error) {
        this.$r8$classId = 11;
        this.zza = loader;
        this.zzb = error;
    }

    public zzc(zzfbm loader, com.google.android.gms.ads.internal.client.zze error) {
        this.$r8$classId = 12;
        this.zza = loader;
        this.zzb = error;
    }

    /**
     * Id 2: zzb gets the cache and zza the string, the reverse of argument order.
     */
    public zzc(zzfd cache, String str) {
        this.$r8$classId = 2;
        this.zzb = cache;
        this.zza = str;
    }

    public zzc(zzfkm session, String message) {
        this.$r8$classId = 13;
        this.zza = session;
        this.zzb = message;
    }

    /**
     * Id 14: the web view is read from holder.zza at construction, so a later reassignment of that
     * field does not change which view run() destroys.
     */
    public zzc(zzflv webViewHolder) {
        this.$r8$classId = 14;
        this.zzb = webViewHolder;
        this.zza = webViewHolder.zza;
    }

    public zzc(zznr eventDispatcher, Exception exc) {
        this.$r8$classId = 16;
        this.zza = eventDispatcher;
        this.zzb = exc;
    }

    public zzc(zznr eventDispatcher, String decoderName) {
        this.$r8$classId = 17;
        this.zza = eventDispatcher;
        this.zzb = decoderName;
    }

    public zzc(zztl mediaPeriod, zzaal seekMap) {
        this.$r8$classId = 18;
        this.zza = mediaPeriod;
        this.zzb = seekMap;
    }

    public zzc(zzyc eventDispatcher, zzgs format) {
        this.$r8$classId = 19;
        this.zza = eventDispatcher;
        this.zzb = format;
    }

    /**
     * Id 20: the scope is stored in zzb and the bundle in zza.
     */
    public zzc(com.google.android.gms.measurement.internal.zzip scope, Bundle bundle) {
        this.$r8$classId = 20;
        this.zzb = scope;
        this.zza = bundle;
    }

    /**
     * Id 21: the scope is stored in zzb and the shared reference, which run() also locks, in zza.
     */
    public zzc(com.google.android.gms.measurement.internal.zzip scope, AtomicReference reference) {
        this.$r8$classId = 21;
        this.zzb = scope;
        this.zza = reference;
    }

    /**
     * Id 22: the service whose zzq queue receives the runnable.
     */
    public zzc(zzll service, Runnable runnable) {
        this.$r8$classId = 22;
        this.zza = service;
        this.zzb = runnable;
    }

    public zzc(zzdo receiver, Intent intent) {
        this.$r8$classId = 23;
        this.zza = receiver;
        this.zzb = intent;
    }

    public zzc(zzek extractor, zzei packState) {
        this.$r8$classId = 24;
        this.zza = extractor;
        this.zzb = packState;
    }

    /**
     * Id 0: the listener holder goes in zzb and the task in zza, the reverse of argument order.
     */
    public zzc(zzb listenerHolder, zzm task) {
        this.$r8$classId = 0;
        this.zzb = listenerHolder;
        this.zza = task;
    }

    /**
     * Id 15: the future in zza and the callback in zzb; toString() prints the callback.
     */
    public zzc(Future future, zzfzc callback) {
        this.$r8$classId = 15;
        this.zza = future;
        this.zzb = callback;
    }
}
