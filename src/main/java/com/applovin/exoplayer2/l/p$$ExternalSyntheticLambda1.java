package com.applovin.exoplayer2.l;

import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontViewModel;
import quadevo.ttfmaker.ttfgenerate.modelclass.BrushSetting;

/**
 * Runnable for databaseWriteExecutor that writes one font row: its TTF path, or its brush setting.
 * classId is fixed by the constructor used.
 */
public final /* synthetic */ class p$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ int classId;
    public final /* synthetic */ MyFontViewModel viewModel;
    public final /* synthetic */ int id;
    public final /* synthetic */ String path;
    public final /* synthetic */ BrushSetting brushSetting;

    public final void run() {
        switch (this.classId) {
            case 0:
                this.viewModel.mRepository.mFontDao.updatePath(this.id, this.path);
                break;
            default:
                BrushSetting setting = this.brushSetting;
                this.viewModel.mRepository.mFontDao.updateBrushSetting(this.id, setting.strokeSize,
                        setting.color, setting.styleIndex, setting.brushId);
                break;
        }
    }

    public p$$ExternalSyntheticLambda1(MyFontViewModel viewModel, int id, String path) {
        this.classId = 0;
        this.viewModel = viewModel;
        this.id = id;
        this.path = path;
        this.brushSetting = null;
    }

    public p$$ExternalSyntheticLambda1(MyFontViewModel viewModel, int id, BrushSetting brushSetting) {
        this.classId = 1;
        this.viewModel = viewModel;
        this.id = id;
        this.path = null;
        this.brushSetting = brushSetting;
    }
}
