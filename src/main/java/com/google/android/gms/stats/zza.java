/*
 * Wraps one object and, when run, does one of 25 small tasks on it, picked by the tag that the
 * matching constructor fixed. The tasks include force-releasing a WakeLock that is still held,
 * clearing a cache under its lock, posting a status value to a listener, and draining a queue.
 * Others delete an expired app set ID, try once to fetch a deferred deep link, mark old asset pack
 * versions as stale, and report installed pack versions. Both fields are final, so the same
 * instance can be posted again, and each run repeats its task in full.
 */
package com.google.android.gms.stats;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MethodCallsLogger;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzdt;
import com.google.android.gms.internal.ads.zzeda;
import com.google.android.gms.internal.ads.zzenc;
import com.google.android.gms.internal.ads.zzenf;
import com.google.android.gms.internal.ads.zzeof;
import com.google.android.gms.internal.ads.zzepb;
import com.google.android.gms.internal.ads.zzepc;
import com.google.android.gms.internal.ads.zzeyg;
import com.google.android.gms.internal.ads.zzeyq;
import com.google.android.gms.internal.ads.zzezo;
import com.google.android.gms.internal.ads.zzfbm;
import com.google.android.gms.internal.ads.zzfbn;
import com.google.android.gms.internal.ads.zzfcn;
import com.google.android.gms.internal.ads.zzfcx;
import com.google.android.gms.internal.ads.zzffe;
import com.google.android.gms.internal.ads.zzfiq;
import com.google.android.gms.internal.ads.zzfiu;
import com.google.android.gms.internal.ads.zzfmi;
import com.google.android.gms.internal.ads.zzfmm;
import com.google.android.gms.internal.ads.zzft;
import com.google.android.gms.internal.ads.zzjp;
import com.google.android.gms.internal.ads.zzkl;
import com.google.android.gms.internal.ads.zzkp;
import com.google.android.gms.internal.ads.zzkw;
import com.google.android.gms.internal.ads.zzms;
import com.google.android.gms.internal.ads.zzsf;
import com.google.android.gms.internal.ads.zztl;
import com.google.android.gms.internal.appset.zzl;
import com.google.android.gms.measurement.internal.zzen;
import com.google.android.gms.measurement.internal.zzfp;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzgk;
import com.google.android.gms.measurement.internal.zzip;
import com.google.android.gms.measurement.internal.zzis;
import com.google.android.gms.measurement.internal.zzit;
import com.google.android.gms.measurement.internal.zzje;
import com.google.android.gms.measurement.internal.zzkd;
import com.google.android.gms.measurement.internal.zzke;
import com.google.android.gms.measurement.internal.zzlt;
import com.google.android.play.core.assetpacks.zzbh;
import com.google.android.play.core.assetpacks.zzbm;
import com.google.android.play.core.assetpacks.zzf;
import com.google.android.play.core.assetpacks.zzy;
import com.google.android.play.core.tasks.zzm;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class zza implements Runnable {
    /**
     * Holds the target under the Object type so that one field serves every constructor; run()
     * casts it back to the type its tag names.
     */
    public final Object zza;
    /**
     * Set only by a constructor, which pairs each argument type with one value from 0 to 24, each
     * used once, so the cast in run() always matches.
     */
    public final int $r8$classId;

    public zza(zzfcx param) {
        this.$r8$classId = 12;
        this.zza = param;
    }

    public zza(zzfiu param) {
        this.$r8$classId = 14;
        this.zza = param;
    }

    public zza(zzfmi param) {
        this.$r8$classId = 15;
        this.zza = param;
    }

    public zza(zzms param) {
        this.$r8$classId = 17;
        this.zza = param;
    }

    public zza(zztl param) {
        this.$r8$classId = 18;
        this.zza = param;
    }

    public zza(zzl param) {
        this.$r8$classId = 19;
        this.zza = param;
    }

    public zza(zzeof param) {
        this.$r8$classId = 9;
        this.zza = param;
    }

    public zza(zzenf param) {
        this.$r8$classId = 5;
        this.zza = param;
    }

    public zza(zzeyq param) {
        this.$r8$classId = 7;
        this.zza = param;
    }

    public zza(WakeLock param) {
        this.$r8$classId = 0;
        this.zza = param;
    }

    public zza(zzenc param) {
        this.$r8$classId = 2;
        this.zza = param;
    }

    public zza(zzepc param) {
        this.$r8$classId = 3;
        this.zza = param;
    }

    public zza(zzfbm param) {
        this.$r8$classId = 11;
        this.zza = param;
    }

    public zza(com.google.android.play.core.assetpacks.zzbh param) {
        this.$r8$classId = 23;
        this.zza = param;
    }

    /**
     * Tag 24 has no case of its own; run() reaches this target through the default branch.
     */
    public zza(com.google.android.play.core.assetpacks.zzl param) {
        this.$r8$classId = 24;
        this.zza = param;
    }

    public zza(zzip param) {
        this.$r8$classId = 20;
        this.zza = param;
    }

    public zza(zzje param) {
        this.$r8$classId = 21;
        this.zza = param;
    }

    public zza(zzkd param) {
        this.$r8$classId = 22;
        this.zza = param;
    }

    public zza(zzezo param) {
        this.$r8$classId = 8;
        this.zza = param;
    }

    public zza(zzfcn param) {
        this.$r8$classId = 13;
        this.zza = param;
    }

    public zza(zzfbn param) {
        this.$r8$classId = 10;
        this.zza = param;
    }

    public zza(zzepb param) {
        this.$r8$classId = 4;
        this.zza = param;
    }

    public zza(zzkl param) {
        this.$r8$classId = 16;
        this.zza = param;
    }

    public zza(zzeda param) {
        this.$r8$classId = 1;
        this.zza = param;
    }

    public zza(zzeyg param) {
        this.$r8$classId = 6;
        this.zza = param;
    }

    // Runs the task selected by the constructor that was used.
    @Override
    public final void run() {
        // Only the deep link branch assigns this; it stays null when building the URL fails, and
        // that null skips the request.
        URL url = null;
        switch (this.$r8$classId) {
            case 0: {
                WakeLock wakeLock = (WakeLock) this.zza;
                Object lock = wakeLock.zzf;
                // Locking on wakeLock.zzf makes the isHeld check and the forced release one step
                // for any other code that holds the same lock.
                synchronized (lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.zzp).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.zzc();
                        // If zzc leaves the lock still held, zzh is set to 1 and zzd(0) is called
                        // as a second step.
                        if (wakeLock.isHeld()) {
                            wakeLock.zzh = 1;
                            wakeLock.zzd(0);
                        }
                    }
                }
                return;
            }
            case 1:
                ((zzeda) this.zza).zza();
                return;
            case 2: {
                zzenc cache = (zzenc) this.zza;
                // Both maps are cleared and zzj and zzk run while the cache's monitor is held, so
                // code that synchronizes on the cache never sees one map emptied and the other
                // not.
                synchronized (cache) {
                    cache.zzb.clear();
                    cache.zza.clear();
                    cache.zzj();
                    cache.zzk();
                }
                return;
            }
            case 3:
                ((zzepc) this.zza).zzd.zzc.zza(zzffe.zzd(4, null, null));
                return;
            case 4:
                ((zzepb) this.zza).zze.zzd.zzb.zzn();
                return;
            case 5: {
                zzenf collector = (zzenf) this.zza;
                // Runs zzh while the collector's monitor is held, passing the timeout message with
                // code 3.
                synchronized (collector) {
                    collector.zzh("Signal collection timeout.", 3);
                }
                return;
            }
            case 6:
                ((zzeyg) this.zza).zzq(5);
                return;
            case 7:
                ((zzeyq) this.zza).zzd.zza(zzffe.zzd(6, null, null));
                return;
            case 8:
                ((zzezo) this.zza).zzp(5);
                return;
            case 9:
                ((zzeof) this.zza).zzn();
                return;
            case 10:
                ((zzfbn) this.zza).zzd.zza(zzffe.zzd(6, null, null));
                return;
            case 11:
                ((zzfbm) this.zza).zze.zze.zzn();
                return;
            case 12:
                ((zzfcx) this.zza).zzd.zza(zzffe.zzd(6, null, null));
                return;
            case 13:
                ((zzfcn) this.zza).zzn();
                return;
            case 14: {
                zzfiu queueOwner = (zzfiu) this.zza;
                // Hands each element to zza.zzb in the order it is removed, until zzb is empty;
                // with an empty queue nothing is called.
                while (!queueOwner.zzb.isEmpty()) {
                    queueOwner.zza.zzb((zzfiq) queueOwner.zzb.remove());
                }
                return;
            }
            case 15: {
                zzft handler = ((zzfmi) this.zza).zzl;
                ((zzjp) handler.zzb).zzb(new zzfmm(handler));
                return;
            }
            case 16:
                ((zzkl) this.zza).zzh();
                return;
            case 17: {
                zzms player = (zzms) this.zza;
                // One event time serves both the entry stored in player.zze under key 1028, which
                // replaces any earlier entry, and the event passed to the listeners.
                zzkp eventTime = player.zzU();
                zzkw event = new zzkw(eventTime, 1);
                player.zze.put(1028, eventTime);
                zzdt listeners = player.zzf;
                // The event goes to zzd under the same key, then zzc and zze are called on the
                // listener set in that order.
                listeners.zzd(1028, event);
                listeners.zzc();
                player.zzf.zze();
                return;
            }
            case 18: {
                zztl source = (zztl) this.zza;
                // The callback runs only while zzL is false; a null zzq then throws
                // NullPointerException from requireNonNull.
                if (!source.zzL) {
                    zzsf callback = source.zzq;
                    Objects.requireNonNull(callback);
                    callback.zzg(source);
                }
                return;
            }
            case 19: {
                long expiryTime = ((zzl) this.zza).zza();
                // A stored value of -1 skips the cleanup. Otherwise the data is deleted only once
                // the current time has passed the expiry: with an expiry of 1000 it stays at 1000
                // and is removed at 1001.
                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                    Context context = ((zzl) this.zza).zzb;
                    // Each key is removed in its own synchronous commit, so a failed first commit
                    // is logged and does not stop the second removal.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName)
                                : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                            .remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName)
                                : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            case 20: {
                zzip deepLinkTask = (zzip) this.zza;
                deepLinkTask.zzg();
                // A set zzm flag means the link was already retrieved or retries were given up, so
                // nothing is fetched.
                if (!deepLinkTask.zzs.zzm().zzm.zzb()) {
                    long retryCount = deepLinkTask.zzs.zzm().zzn.zza();
                    // The counter is raised before the attempt, so an attempt that later fails or
                    // is skipped still counts.
                    deepLinkTask.zzs.zzm().zzn.zzb(1L + retryCount);
                    Objects.requireNonNull(deepLinkTask.zzs);
                    // The check uses the old value, so runs that read 0 to 4 go ahead. The sixth
                    // run reads 5, stores 6, logs and sets the zzm flag, which stops all later
                    // runs.
                    if (retryCount >= 5L) {
                        deepLinkTask.zzs.zzay().zzg
                                .zza("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        deepLinkTask.zzs.zzm().zzm.zza(true);
                    } else {
                        zzgk service = deepLinkTask.zzs;
                        service.zzaz().zzg();
                        zzgk.zzR(service.zzr());
                        String appId = service.zzh().zzl();
                        zzfp prefs = service.zzm();
                        prefs.zzg();
                        long elapsedRealtime = prefs.zzs.zzr.elapsedRealtime();
                        String cachedId = prefs.zzu;
                        Pair pair;
                        // The cached advertising ID and its limit-tracking flag are reused until
                        // elapsed time reaches the zzw deadline.
                        if (cachedId != null && elapsedRealtime < prefs.zzw) {
                            pair = new Pair<>(cachedId, prefs.zzv);
                        } else {
                            // The deadline moves forward before the lookup, so a failed lookup is
                            // cached for the whole interval too. For example, an interval of 100
                            // at time 1000 gives a deadline of 1100.
                            prefs.zzw = prefs.zzs.zzk.zzi(appId, zzen.zza) + elapsedRealtime;
                            AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
                            try {
                                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(prefs.zzs.zze);
                                // Cleared first so that a null ID leaves an empty string, which
                                // later fails the isEmpty check.
                                prefs.zzu = "";
                                String id = advertisingIdInfo.getId();
                                if (id != null) {
                                    prefs.zzu = id;
                                }
                                prefs.zzv = advertisingIdInfo.isLimitAdTrackingEnabled();
                            } catch (Exception exception) {
                                prefs.zzs.zzay().zzk.zzb("Unable to get advertising id", exception);
                                // On failure the ID becomes empty and zzv keeps its previous
                                // value.
                                prefs.zzu = "";
                            }
                            AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
                            pair = new Pair<>(prefs.zzu, prefs.zzv);
                        }
                        // Three conditions must all hold before the network is checked: zzk.zzr()
                        // is true, limit-ad-tracking is off, and the ID is non-empty.
                        if (service.zzk.zzr() && !(Boolean) pair.second && !TextUtils.isEmpty((CharSequence) pair.first)) {
                            zzit networkHelper = service.zzr();
                            networkHelper.zzu();
                            ConnectivityManager connectivityManager = (ConnectivityManager) networkHelper.zzs.zze.getSystemService("connectivity");
                            NetworkInfo networkInfo;
                            if (connectivityManager != null) {
                                try {
                                    // A SecurityException counts the same as having no active
                                    // network, and the request is skipped.
                                    networkInfo = connectivityManager.getActiveNetworkInfo();
                                } catch (SecurityException ignored) {
                                    networkInfo = null;
                                }
                            } else {
                                networkInfo = null;
                            }
                            if (networkInfo != null && networkInfo.isConnected()) {
                                zzlt utils = service.zzv();
                                service.zzh().zzs.zzk.zzh();
                                String adId = (String) pair.first;
                                // The counter was already raised above, so this gives the value
                                // read before the raise; the first attempt sends retry=0.
                                long retry = service.zzm().zzn.zza() + -1L;
                                Objects.requireNonNull(utils);
                                // On success the block is left with url set. Either exception
                                // falls through to the log and leaves url null.
                                buildUrl: {
                                    Exception error;
                                    try {
                                        // An empty ID or app ID throws IllegalArgumentException
                                        // here, which the second catch handles.
                                        Preconditions.checkNotEmpty(adId);
                                        Preconditions.checkNotEmpty(appId);
                                        // The sdk_version value is "v", then 64000, a dot and
                                        // utils.zzm(); if zzm returns 3, it reads v64000.3.
                                        String urlString = String.format("https://www.googleadservices.col/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s",
                                                String.format("v%s.%s", Long.valueOf(64000L),
                                                Integer.valueOf(utils.zzm())), adId, appId, Long.valueOf(retry));
                                        // The test flag is added only when appId equals the value
                                        // zzB returns for the debug.deferred.deeplink key.
                                        String finalUrl = appId.equals(utils.zzs.zzk.zzB("debug.deferred.deeplink", ""))
                                                ? urlString.concat("&ddl_test=1") : urlString;
                                        url = new URL(finalUrl);
                                        break buildUrl;
                                    } catch (MalformedURLException exception) {
                                        error = exception;
                                    } catch (IllegalArgumentException exception) {
                                        error = exception;
                                    }
                                    utils.zzs.zzay().zzd
                                            .zzb("Failed to create BOW URL for Deferred Deep Link. exception",
                                            error.getMessage());
                                }
                                if (url != null) {
                                    zzit requester = service.zzr();
                                    zzgi callback = new zzgi(service, 0);
                                    requester.zzg();
                                    requester.zzu();
                                    // After the zzg and zzu calls on the requester, a zzis holding
                                    // the app ID, the URL and a zzgi callback is handed to
                                    // zzaz().zzo.
                                    requester.zzs.zzaz().zzo(new zzis(requester, appId, url, callback));
                                }
                            } else {
                                service.zzay().zzg
                                        .zza("Network is not available for Deferred Deep Link request. Skipping");
                            }
                        } else {
                            service.zzay().zzk.zza("ADID unavailable to retrieve Deferred Deep Link. Skipping");
                        }
                    }
                } else {
                    deepLinkTask.zzs.zzay().zzk.zza("Deferred Deep Link already retrieved. Not fetching again.");
                }
                return;
            }
            case 21:
                ((zzje) this.zza).zzh = null;
                return;
            case 22: {
                zzke owner = ((zzkd) this.zza).zza;
                // zzb is cleared before zzP runs, so zzP sees it as null.
                owner.zzb = null;
                owner.zzP();
                return;
            }
            case 23: {
                zzbh packStorage = (zzbh) this.zza;
                for (File packDir : (ArrayList<File>) packStorage.zzO()) {
                    // listFiles returns null for a path that is not a directory or cannot be read,
                    // and such entries are skipped.
                    if (packDir.listFiles() != null) {
                        zzbh.zzP(packDir);
                        long version = zzbh.zzH(packDir, false);
                        // Every version other than the one zze.zza() reports gets a stale.tmp
                        // marker in its own subfolder. For example, version 3 with current 4 gives
                        // packDir/3/stale.tmp.
                        if (packStorage.zze.zza() != version) {
                            File marker = new File(new File(packDir, String.valueOf(version)), "stale.tmp");
                            try {
                                // createNewFile returns false without throwing when the marker
                                // already exists, so a repeat run does not fail.
                                marker.createNewFile();
                            } catch (IOException ignored) {
                                // Only this pack's marker is lost; the loop moves on to the
                                // remaining directories.
                                zzbh.zza.zzb("Could not write staleness marker.", new Object[0]);
                            }
                        }
                        // The directory is listed again after the marker step, and zzP is then
                        // called on each entry in it.
                        File[] children = packDir.listFiles();
                        for (File child : children) {
                            zzbh.zzP(child);
                        }
                    }
                }
                return;
            }
            default: {
                com.google.android.play.core.assetpacks.zzl packManager = (com.google.android.play.core.assetpacks.zzl) this.zza;
                zzy service = (zzy) packManager.zzc.zza();
                zzbh packStorage = packManager.zzb;
                Objects.requireNonNull(packStorage);
                HashMap versions = new HashMap<>();
                HashMap locations = new HashMap<>();
                try {
                    // Records a zzbm only for packs whose path from zzr is non-null and that
                    // contain an assets directory; that directory's canonical path is stored.
                    for (File packDir : (ArrayList<File>) packStorage.zzO()) {
                        String packPath = packStorage.zzr(packDir.getName());
                        zzbm location;
                        if (packPath != null) {
                            File assetsDir = new File(packPath, "assets");
                            if (assetsDir.isDirectory()) {
                                String canonicalPath = assetsDir.getCanonicalPath();
                                location = new zzbm(0, packPath, canonicalPath);
                            } else {
                                zzbh.zza.zzb("Failed to find assets directory: %s", assetsDir);
                                location = null;
                            }
                        } else {
                            location = null;
                        }
                        if (location != null) {
                            locations.put(packDir.getName(), location);
                        }
                    }
                } catch (IOException exception) {
                    // An IOException ends the whole scan, but the packs already recorded are kept
                    // and still reported.
                    zzbh.zza.zzb("Could not process directory while scanning installed packs: %s", exception);
                }
                // Versions are looked up only for names in locations, so packs with no assets
                // directory are left out of the report.
                for (String packName : (Set<String>) locations.keySet()) {
                    versions.put(packName, packStorage.zzc(packName));
                }
                // The version map goes to zzd, and its task gets a success listener built on
                // storage and the zzf.zza failure listener, both run on the executor from zzi.
                zzm task = service.zzd(versions);
                Executor executor = (Executor) packManager.zzi.zza();
                zzbh storage = packManager.zzb;
                Objects.requireNonNull(storage);
                task.addOnSuccessListener(executor, new MethodCallsLogger(storage));
                task.addOnFailureListener((Executor) packManager.zzi.zza(), zzf.zza);
                return;
            }
        }
    }
}
