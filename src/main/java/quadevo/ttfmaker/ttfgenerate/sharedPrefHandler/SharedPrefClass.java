/*
 * Reads and writes two single-value settings, each kept in its own private SharedPreferences file
 * whose key matches the file name. Each method reopens its file from the stored context before
 * using it, so calls can come in any order after construction. Writes use apply(), so they reach
 * memory at once and disk later.
 */
package quadevo.ttfmaker.ttfgenerate.sharedPrefHandler;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefClass {
    public SharedPreferences.Editor customFontP_edit;
    public SharedPreferences customFontP_pref;
    public SharedPreferences.Editor isMyFontEnable_editor;
    public SharedPreferences isMyFontEnable_pref;
    public Context context;

    public SharedPrefClass(Context ctx) {
        this.context = ctx;
    }

    public void editCustomFontPosition(int position) {
        this.customFontP_pref = this.context.getSharedPreferences("customfontpos", Context.MODE_PRIVATE);
        this.customFontP_edit = this.customFontP_pref.edit();
        this.customFontP_edit.putInt("customfontpos", position);
        this.customFontP_edit.apply();
    }

    public int getCustomFontPosition() {
        this.customFontP_pref = this.context.getSharedPreferences("customfontpos", Context.MODE_PRIVATE);
        // A result of -1 means no position has been saved yet.
        return this.customFontP_pref.getInt("customfontpos", -1);
    }

    public void editMyFontEnable(boolean enabled) {
        this.isMyFontEnable_pref = this.context.getSharedPreferences("ismyfontenable", Context.MODE_PRIVATE);
        this.isMyFontEnable_editor = this.isMyFontEnable_pref.edit();
        this.isMyFontEnable_editor.putBoolean("ismyfontenable", enabled);
        this.isMyFontEnable_editor.apply();
    }
}
