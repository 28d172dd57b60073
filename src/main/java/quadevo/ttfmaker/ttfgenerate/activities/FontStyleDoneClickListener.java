/*
 * Applies the font-style choice in the editor. The dialog is cancelled, and the font at fontpos in
 * fontlist is set on the sample character and current-style views. A BrushSetting built from the
 * editor's current stroke, brush, style index and color is then saved for fontid on the database
 * write executor.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import quadevo.ttfmaker.ttfgenerate.databaseHelpers.CommonRoomDatabase;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontViewModel;
import quadevo.ttfmaker.ttfgenerate.modelclass.BrushSetting;

public class FontStyleDoneClickListener implements View.OnClickListener {
    public final EditoreActivity editoreActivity;
    public final Dialog dialog;

    public FontStyleDoneClickListener(EditoreActivity editoreActivity, Dialog dialog) {
        this.editoreActivity = editoreActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();
        // fontlist holds font resource ids, and fontpos must be a valid index or get throws.
        Typeface typefaceFrom = ResourcesCompat.getFont(this.editoreActivity, this.editoreActivity.fontlist.get(this.editoreActivity.fontpos).intValue());
        this.editoreActivity.binding.textViewSampleChar.setTypeface(typefaceFrom);
        this.editoreActivity.binding.currentstyle.setTypeface(typefaceFrom);
        BrushSetting brushSetting = new BrushSetting();
        brushSetting.strokeSize = this.editoreActivity.progress;
        brushSetting.brushId = this.editoreActivity.brushId;
        brushSetting.styleIndex = this.editoreActivity.fontpos;
        brushSetting.color = this.editoreActivity.colorIndex;
        // Copied to locals so the background lambda uses the view model and font id read at tap
        // time.
        MyFontViewModel myFontViewModel = this.editoreActivity.myFontViewModel;
        int fontid = this.editoreActivity.fontid;
        // Store the chosen brush style for this font off the main thread
        CommonRoomDatabase.databaseWriteExecutor.execute(() -> myFontViewModel.updateMyeStyleId(fontid, brushSetting));
    }
}
