package quadevo.ttfmaker.ttfgenerate.sharedPrefHandler;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps two private preference files; each method reopens its file on every call.
 */
public class SharedPrefClass {
    public SharedPreferences.Editor customFontP_edit;
    public SharedPreferences customFontP_pref;
    public SharedPreferences.Editor isMyFontEnable_editor;
    public SharedPreferences isMyFontEnable_pref;
    public Context context;

    public SharedPrefClass(Context ctx) {
        this.context = ctx;
    }

    /**
     * Stores the position; apply() writes asynchronously, so the call returns before disk write.
     */
    public void editCustomFontPosition(int p) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.customFontP_pref = this.context.getSharedPreferences("customfontpos", 0);
        this.customFontP_edit = this.customFontP_pref.edit();
        int pos = this.customFontP_pref.getInt("customfontpos", -1);
        this.customFontP_edit.putInt("customfontpos", p);
        this.customFontP_edit.apply();
    }

    /**
     * Returns -1 when no position has been saved yet.
     */
    public int getCustomFontPosition() {
        this.customFontP_pref = this.context.getSharedPreferences("customfontpos", 0);
        return this.customFontP_pref.getInt("customfontpos", -1);
    }

    /**
     * Stores the flag asynchronously; the read default is true when never saved.
     */
    public void editMyFontEnable(boolean isMyFontSeen) {
        this.isMyFontEnable_pref = this.context.getSharedPreferences("ismyfontenable", 0);
        this.isMyFontEnable_editor = this.isMyFontEnable_pref.edit();
        boolean isShown = this.isMyFontEnable_pref.getBoolean("ismyfontenable", true);
        this.isMyFontEnable_editor.putBoolean("ismyfontenable", isMyFontSeen);
        this.isMyFontEnable_editor.apply();
    }
}
