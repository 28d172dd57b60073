/*
 * Each instance does one DAO write on the thread that runs it, reaching mFontDao through the view
 * model's repository. The constructor chosen decides whether the path or the four brush values are
 * written, and the other payload field stays null.
 */
package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import quadevo.ttfmaker.ttfgenerate.modelclass.BrushSetting;

/**
 * Runnable for databaseWriteExecutor that writes one font row: its TTF path, or its brush setting.
 * operation is fixed by the constructor used.
 */
public final class FontRowUpdateTask implements Runnable {
    public final int operation;
    public final MyFontViewModel viewModel;
    public final int id;
    public final String path;
    public final BrushSetting brushSetting;

    public final void run() {
        switch (this.operation) {
            case 0:
                // The write happens here directly, with no second queueing step; a null
                // mRepository throws NullPointerException at this line.
                this.viewModel.mRepository.mFontDao.updatePath(this.id, this.path);
                break;
            default:
                // Only the BrushSetting constructor sets operation 1, so this is that
                // constructor's argument.
                BrushSetting setting = this.brushSetting;
                this.viewModel.mRepository.mFontDao.updateBrushSetting(this.id, setting.strokeSize,
                        setting.color, setting.styleIndex, setting.brushId);
                break;
        }
    }

    public FontRowUpdateTask(MyFontViewModel viewModel, int id, String path) {
        this.operation = 0;
        this.viewModel = viewModel;
        this.id = id;
        this.path = path;
        this.brushSetting = null;
    }

    public FontRowUpdateTask(MyFontViewModel viewModel, int id, BrushSetting brushSetting) {
        this.operation = 1;
        this.viewModel = viewModel;
        this.id = id;
        this.path = null;
        this.brushSetting = brushSetting;
    }
}
