package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;


import java.util.List;

import quadevo.ttfmaker.ttfgenerate.modelclass.BrushSetting;

/**
 * Holds the repository and its font list for the UI. Writes go to
 * CommonRoomDatabase.databaseWriteExecutor, so callers return without waiting for them.
 */
public class MyFontViewModel extends AndroidViewModel {

    public MyFontRepository mRepository;

    public LiveData<List<MyFontEntity>> datalist;


    public MyFontViewModel(@NonNull Application application) {
        super(application);
        mRepository = new MyFontRepository(application);
        // This is the repository's own LiveData reference, so observers see whatever mAllFonts
        // publishes.
        datalist = mRepository.mAllFonts;
    }

    public void updateAllComplete(int id, boolean isComplete) {

        // Selector 2 picks the branch of BoolUpdateQueueTask that forwards
        // id and isComplete with repository selector 2.
        CommonRoomDatabase.databaseWriteExecutor.execute(new BoolUpdateQueueTask(this, id, isComplete,
                2));
    }

    public void updatePath(int id, String path) {

        CommonRoomDatabase.databaseWriteExecutor.execute(new FontRowUpdateTask(this, id, path));
    }

    /**
     * section picks the section flag: 0 special characters, 1 numbers, 3 upper case, 4 lower case.
     */
    public void updateChar(int id, int section, boolean value) {
        CommonRoomDatabase.databaseWriteExecutor.execute(new BoolUpdateQueueTask(this, id, value, section));
    }

    public void updateUpperCasesProgress(int id, int progress) {
        CommonRoomDatabase.databaseWriteExecutor.execute(new IntUpdateQueueTask(this, id, progress, 2));
    }

    public void updateLowerCasesProgress(int id, int progress) {
        CommonRoomDatabase.databaseWriteExecutor.execute(new IntUpdateQueueTask(this, id, progress, 0));
    }

    public void updateNumberCasesProgress(int id, int progress) {
        CommonRoomDatabase.databaseWriteExecutor.execute(new IntUpdateQueueTask(this, id, progress, 1));
    }

    public void updateSpecialCharCasesProgress(int id, int progress) {
        CommonRoomDatabase.databaseWriteExecutor.execute(new IntUpdateQueueTask(this, id, progress, 3));
    }

    /**
     * The setting holds what the row's columns do: the size as a percent and the colour as an
     * index into the editor's colour list.
     */
    public void updateBrushSetting(int id, BrushSetting brushSetting) {
        CommonRoomDatabase.databaseWriteExecutor.execute(new FontRowUpdateTask(this, id, brushSetting));
    }

    /**
     * The size is a percent, as the slider shows it.
     */
    public void updateEraserSize(int id, int size) {
        CommonRoomDatabase.databaseWriteExecutor.execute(new IntUpdateQueueTask(this, id, size, 4));
    }

    /**
     * The style index is one column of the brush setting, so the whole setting is written.
     */
    public void updateMyeStyleId(int id, BrushSetting brushSetting) {
        updateBrushSetting(id, brushSetting);
    }


}
