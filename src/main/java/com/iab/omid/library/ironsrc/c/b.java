/*
 * Bundles several unrelated adapters into one type, and the constructor used decides which variant
 * an instance is. The two Object slots a and b hold that variant's objects, and each method casts
 * them to the types its variant expects. So a method called on the wrong variant fails with
 * ClassCastException. The variants cover: a SQLite query with positional bind arguments; a
 * Crashlytics marker file; an EditText emoji helper; a custom-event banner listener forwarder; a
 * cached content-provider lookup; an analytics upload-response handler; and a pair of providers
 * combined by zza().
 */
package com.iab.omid.library.ironsrc.c;

import android.content.ContentResolver;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.R;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.internal.ads.zzcgp;
import com.google.android.gms.internal.measurement.zzgy;
import com.google.android.gms.internal.measurement.zzgz;
import com.google.android.gms.internal.measurement.zzhi;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzfc;
import com.google.android.gms.measurement.internal.zzfg;
import com.google.android.gms.measurement.internal.zzll;
import com.google.android.play.core.assetpacks.zzbh;
import com.google.android.play.core.assetpacks.zzed;
import com.google.android.play.core.assetpacks.zzu;
import com.google.android.play.core.internal.zzcs;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class b implements SupportSQLiteQuery, CustomEventBannerListener, zzhi, zzfc, zzcs {
    // Selects which variant this instance is; zza() switches on it.
    public int $r8$classId;
    /**
     * Second slot, depending on the constructor: the bind args, FileStore, banner listener, emoji
     * helper, lookup key, upload service, dependency provider, or a c built around slot a.
     */
    public final Object b;
    /**
     * First slot, depending on the constructor: the SQL text, marker name, adapter, EditText,
     * loader, upload name, context provider, or a new d.
     */
    public final Object a;

    /**
     * Variant 0 builds c around the same d held in a, so the cast requires d to be an a.
     */
    public b() {
        this.$r8$classId = 0;
        this.a = new d();
        this.b = new c((a) this.a);
    }

    /**
     * Binds each element to a 1-based parameter index. Float is widened to double, Integer, Short
     * and Byte to long, and Boolean to 1 or 0. For example, {"x", 3, null} binds a string at 1,
     * long 3 at 2 and null at 3. A null array binds nothing. An unsupported type, such as a
     * Character, throws IllegalArgumentException, and the elements before it stay bound.
     */
    public static void bind(SupportSQLiteProgram supportSQLiteProgram, Object[] bindArgs) {
        if (bindArgs == null) {
            return;
        }
        int index = 0;
        for (Object obj : bindArgs) {
            // The index is incremented before binding so that the first argument gets index 1, as
            // SQLite parameters require.
            index++;
            if (obj == null) {
                supportSQLiteProgram.bindNull(index);
            } else if (obj instanceof byte[]) {
                supportSQLiteProgram.bindBlob(index, (byte[]) obj);
            } else if (obj instanceof Float) {
                supportSQLiteProgram.bindDouble(index, (double) ((Float) obj).floatValue());
            } else if (obj instanceof Double) {
                supportSQLiteProgram.bindDouble(index, ((Double) obj).doubleValue());
            } else if (obj instanceof Long) {
                supportSQLiteProgram.bindLong(index, ((Long) obj).longValue());
            } else if (obj instanceof Integer) {
                supportSQLiteProgram.bindLong(index, (long) ((Integer) obj).intValue());
            } else if (obj instanceof Short) {
                supportSQLiteProgram.bindLong(index, (long) ((Short) obj).shortValue());
            } else if (obj instanceof Byte) {
                supportSQLiteProgram.bindLong(index, (long) ((Byte) obj).byteValue());
            } else if (obj instanceof String) {
                supportSQLiteProgram.bindString(index, (String) obj);
            } else if (obj instanceof Boolean) {
                supportSQLiteProgram.bindLong(index, ((Boolean) obj).booleanValue() ? 1 : 0);
            } else {
                throw new IllegalArgumentException("Cannot bind " + obj + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }
        }
    }

    @Override // androidx.sqlite.db.SupportSQLiteQuery
    public void bindTo(SupportSQLiteProgram supportSQLiteProgram) {
        // Variant 2 keeps the bind arguments in b, and they may be null.
        bind(supportSQLiteProgram, (Object[]) this.b);
    }

    /**
     * Variant 7 creates the file that FileStore.getCommonFile resolves for the marker name in a.
     * It returns false both when the file already exists and when creation throws an IOException;
     * only the exception is logged.
     */
    public boolean create() {
        boolean createNewFile;
        try {
            createNewFile = getMarkerFile().createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.a), e);
            createNewFile = false;
        }
        return createNewFile;
    }

    @Override // androidx.sqlite.db.SupportSQLiteQuery
    public int getArgCount() {
        // Null bind args count as zero, which matches bind() binding nothing for them.
        Object obj = this.b;
        if (((Object[]) obj) == null) {
            return 0;
        }
        return ((Object[]) obj).length;
    }

    public File getMarkerFile() {
        return ((FileStore) this.b).getCommonFile((String) this.a);
    }

    @Override // androidx.sqlite.db.SupportSQLiteQuery
    public String getSql() {
        // Variant 2 keeps the SQL text in a.
        return (String) this.a;
    }

    public void initKeyListener() {
        // Variant 1 saves focusability and input type before re-setting the view's own key
        // listener, then restores both, because setting a key listener on a TextView can change
        // them.
        boolean isFocusable = ((EditText) this.a).isFocusable();
        int inputType = ((EditText) this.a).getInputType();
        ((EditText) this.a).setKeyListener(((EditText) this.a).getKeyListener());
        ((EditText) this.a).setRawInputType(inputType);
        ((EditText) this.a).setFocusable(isFocusable);
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // Reads attribute index 14 of the AppCompatTextView styleable and defaults to true when it
        // is absent. The array is recycled even if reading throws, and setEnabled runs only after
        // a successful read.
        TypedArray obtainStyledAttributes = ((EditText) this.a).getContext().obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, defStyleAttr, 0);
        boolean z = true;
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                z = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        setEnabled(z);
    }

    /**
     * Variant 3: each banner callback logs a line and then forwards to the listener in b, passing
     * the adapter in a as the source.
     */
    @Override
    public void onAdClicked() {
        zzcgp.zze("Custom event adapter called onAdClicked.");
        MediationBannerListener mediationBannerListener = (MediationBannerListener) this.b;
        CustomEventAdapter customEventAdapter = (CustomEventAdapter) this.a;
        mediationBannerListener.onAdClicked(customEventAdapter);
    }

    @Override
    public void onAdClosed() {
        zzcgp.zze("Custom event adapter called onAdClosed.");
        ((MediationBannerListener) this.b).onAdClosed((CustomEventAdapter) this.a);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        zzcgp.zze("Custom event adapter called onAdFailedToLoad.");
        ((MediationBannerListener) this.b).onAdFailedToLoad((CustomEventAdapter) this.a, errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        zzcgp.zze("Custom event adapter called onAdLeftApplication.");
        ((MediationBannerListener) this.b).onAdLeftApplication((CustomEventAdapter) this.a);
    }

    /**
     * The loaded view is dropped, and nothing is logged or forwarded for this event.
     */
    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
    public void onAdLoaded(View view) {
    }

    @Override
    public void onAdOpened() {
        zzcgp.zze("Custom event adapter called onAdOpened.");
        ((MediationBannerListener) this.b).onAdOpened((CustomEventAdapter) this.a);
    }

    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditTextHelper emojiEditTextHelper = (EmojiEditTextHelper) this.b;
        // A missing helper throws NullPointerException even when the connection is null. A null
        // connection then returns null, and any other connection is wrapped by the helper's inner
        // mHelper.
        Objects.requireNonNull(emojiEditTextHelper);
        if (inputConnection == null) {
            return null;
        }
        return emojiEditTextHelper.mHelper.onCreateInputConnection(inputConnection, editorInfo);
    }

    /**
     * Variant 1 only. loadFromAttributes also reaches this method with the styled flag.
     */
    public void setEnabled(boolean z) {
        ((EmojiEditTextHelper) this.b).mHelper.setEnabled(z);
    }

    /**
     * Id 4 does a cached key lookup. Every other id falls to the default branch, which treats a
     * and b as zzcs providers and builds a zzbh from a's zzb() and b's zza().
     */
    @Override // com.google.android.play.core.internal.zzcs
    public Object zza() {
        switch (this.$r8$classId) {
            case 4:
                // Looks the key up in the cache, else in the content provider, and caches the result.
                zzhm loader = (zzhm) this.a;
                String str = (String) this.b;
                ContentResolver contentResolver = loader.zzb.getContentResolver();
                Uri uri = zzgz.zza;
                Object cacheToken;
                String result;
                // Cache setup runs under the class lock. On first use it creates the map and a new
                // token and registers a zzgy observer on zzgz.zza. Later, if zzk was set, it
                // clears all five caches and issues a new token.
                synchronized (zzgz.class) {
                    if (zzgz.zze == null) {
                        zzgz.zzk.set(false);
                        zzgz.zze = new HashMap();
                        zzgz.zzl = new Object();
                        contentResolver.registerContentObserver(zzgz.zza, true, new zzgy());
                    } else if (zzgz.zzk.getAndSet(false)) {
                        zzgz.zze.clear();
                        zzgz.zzf.clear();
                        zzgz.zzg.clear();
                        zzgz.zzh.clear();
                        zzgz.zzi.clear();
                        zzgz.zzl = new Object();
                    }
                    // The token read here is later passed to zzc along with the query result.
                    cacheToken = zzgz.zzl;
                    result = null;
                    // A key already in the map returns without a query. A stored null value makes
                    // the result null.
                    if (zzgz.zze.containsKey(str)) {
                        String cached = (String) zzgz.zze.get(str);
                        if (cached != null) {
                            result = cached;
                        }
                        return result;
                    }
                    int length = zzgz.zzj.length;
                }
                // The query runs outside the lock, with the key as the only selection argument.
                Cursor query = contentResolver.query(zzgz.zza, null, null, new String[]{str}, null);
                if (query != null) {
                    try {
                        // No row passes null to zzc for the key. Otherwise column 1 of the first
                        // row is passed, and it is also returned when non-null.
                        if (!query.moveToFirst()) {
                            zzgz.zzc(cacheToken, str, null);
                        } else {
                            String string = query.getString(1);
                            if (string != null && string.equals(null)) {
                                string = null;
                            }
                            zzgz.zzc(cacheToken, str, string);
                            if (string != null) {
                                result = string;
                            }
                        }
                    } finally {
                        // The cursor is closed even when reading or zzc throws.
                        query.close();
                    }
                }
                return result;
            default:
                return new zzbh(((zzu) ((zzcs) this.a)).zzb(), (zzed) ((zzcs) this.b).zza());
        }
    }

    @Override // com.google.android.gms.measurement.internal.zzfc
    public void zza(String str, int status, Throwable error, byte[] response, Map map) {
        zzll service = (zzll) this.b;
        String name = (String) this.a;
        service.zzaz().zzg();
        service.zzB();
        try {
            // A null body is treated as empty, so the size log reports 0 and does not throw.
            if (response == null) {
                response = new byte[0];
            }
            List list = service.zzy;
            // A null zzy throws NullPointerException here; the finally block still runs. The list
            // is taken and zzy is cleared before the outcome is known.
            Objects.requireNonNull(list, "null reference");
            service.zzy = null;
            // Only status 200 or 204 with no error counts as success. A 500, or a 200 with a
            // Throwable, takes the retry path below.
            if ((status == 200 || status == 204) && error == null) {
                try {
                    // Records the success time and resets the zzk.zzd failure time to 0.
                    service.zzk.zzc.zzb(service.zzav().currentTimeMillis());
                    service.zzk.zzd.zzb(0L);
                    service.zzaf();
                    service.zzay().zzl.zzc("Successful upload. Got network response. code, size", Integer.valueOf(status), Integer.valueOf(response.length));
                    zzam storage = service.zze;
                    zzll.zzak(storage);
                    // zzw before the loop, zzC after every delete succeeds and zzx in finally
                    // bracket the deletes. If any delete escapes the loop, zzC is skipped but zzx
                    // still runs.
                    storage.zzw();
                    try {
                        for (Long rowId : (List<Long>) list) {
                            try {
                                zzam deleteStorage = service.zze;
                                zzll.zzak(deleteStorage);
                                long longValue = rowId.longValue();
                                deleteStorage.zzg();
                                deleteStorage.zzW();
                                SQLiteDatabase database = deleteStorage.zzh();
                                String[] whereArgs = {String.valueOf(longValue)};
                                try {
                                    // Each row id must remove exactly one queue row, so a missing
                                    // row counts as a failure and is logged.
                                    if (database.delete("queue", "rowid=?", whereArgs) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    deleteStorage.zzs.zzay().zzd.zzb("Failed to delete a bundle in a queue table", e);
                                    throw e;
                                }
                            } catch (SQLiteException deleteError) {
                                // A failed delete is skipped only when its row id is listed in
                                // zzz. Otherwise it leaves the loop and reaches the database-error
                                // handler.
                                List tolerated = service.zzz;
                                if (tolerated == null || !tolerated.contains(rowId)) {
                                    throw deleteError;
                                }
                            }
                        }
                        zzam commitStorage = service.zze;
                        zzll.zzak(commitStorage);
                        commitStorage.zzC();
                    } finally {
                        zzam endStorage = service.zze;
                        zzll.zzak(endStorage);
                        endStorage.zzx();
                    }
                    // zzz is cleared only after the batch is fully handled.
                    service.zzz = null;
                    zzfg networkState = service.zzd;
                    zzll.zzak(networkState);
                    // Continues with zzW only when zzd.zza() and zzah() both hold. Otherwise zzA
                    // is set to -1 and zzaf() runs.
                    if (networkState.zza() && service.zzah()) {
                        service.zzW();
                    } else {
                        service.zzA = -1L;
                        service.zzaf();
                    }
                    // Zero in zza clears any upload-disabled time stored by the database-error
                    // path.
                    service.zza = 0L;
                    return;
                } catch (SQLiteException dbError) {
                    service.zzay().zzd.zzb("Database error while trying to delete uploaded bundles", dbError);
                    // On a database error, the current elapsed-realtime value is stored in zza and
                    // logged as disabling upload. The method returns without handing the ids back
                    // to storage.
                    service.zza = service.zzav().elapsedRealtime();
                    service.zzay().zzl.zzb("Disable upload, time", Long.valueOf(service.zza));
                    return;
                }
            }
            service.zzay().zzl.zzc("Network upload failed. Will retry later. code, error", Integer.valueOf(status), error);
            service.zzk.zzd.zzb(service.zzav().currentTimeMillis());
            // Status 503 or 429 also stamps zzk.zzb with the current time, on top of the zzk.zzd
            // stamp every failure gets.
            if (status == 503 || status == 429) {
                service.zzk.zzb.zzb(service.zzav().currentTimeMillis());
            }
            zzam storage = service.zze;
            zzll.zzak(storage);
            // The in-flight row ids go back to storage through zzy, and zzaf() runs afterwards.
            storage.zzy(list);
            service.zzaf();
        } finally {
            service.zzu = false;
            service.zzad();
        }
    }

    public b(CustomEventAdapter customEventAdapter, MediationBannerListener mediationBannerListener) {
        // Variant 3: a is the adapter reported as the source, and b is the listener the callbacks
        // forward to.
        this.$r8$classId = 3;
        this.a = customEventAdapter;
        this.b = mediationBannerListener;
    }

    public b(zzhm loader, String str) {
        // Variant 4: a is the loader whose zzb supplies the content resolver, and b is the lookup
        // key.
        this.$r8$classId = 4;
        this.a = loader;
        this.b = str;
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        zzcgp.zze("Custom event adapter called onAdFailedToLoad.");
        ((MediationBannerListener) this.b).onAdFailedToLoad((CustomEventAdapter) this.a, adError);
    }

    public b(zzll service, String str) {
        // Variant 5 stores the service in b and the name in a, the reverse of the argument order.
        this.$r8$classId = 5;
        this.b = service;
        this.a = str;
    }

    public b(zzcs contextProvider, zzcs dependencyProvider) {
        // Variant 6 falls to the default branch of zza(), so both providers are read there.
        this.$r8$classId = 6;
        this.a = contextProvider;
        this.b = dependencyProvider;
    }

    public b(String sql, Object[] bindArgs) {
        // Variant 2: bindArgs may be null, which getArgCount() reports as 0.
        this.$r8$classId = 2;
        this.a = sql;
        this.b = bindArgs;
    }

    public b(String markerName, FileStore fileStore) {
        // Variant 7: the marker name in a is resolved through the FileStore in b by
        // getMarkerFile().
        this.$r8$classId = 7;
        this.a = markerName;
        this.b = fileStore;
    }

    public b(String sql) {
        // Delegates with null args, so getArgCount() returns 0 and bindTo binds nothing.
        this(sql, (Object[]) null);
        this.$r8$classId = 2;
    }

    public b(EditText editText) {
        // Variant 1: b is a new EmojiEditTextHelper for the same view, and the setEnabled and
        // input-connection methods use it.
        this.$r8$classId = 1;
        this.a = editText;
        this.b = new EmojiEditTextHelper(editText, false);
    }
}
