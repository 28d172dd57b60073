package quadevo.ttfmaker.ttfgenerate.activities;

import androidx.lifecycle.Observer;

import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One observer serves two targets, chosen by screen. With 0 it replaces PreviewTextActivity's
 * myFontList with a copy of the emitted list. With 1 it stores the emitted entity on the
 * NewFontTarget's activity.
 */
public final class MyFontObserver implements Observer {
    public final int screen;
    public final Object target;

    public MyFontObserver(PreviewTextActivity previewTextActivity) {
        this.screen = 0;
        this.target = previewTextActivity;
    }

    public MyFontObserver(NewFontTarget createFontCallback) {
        this.screen = 1;
        this.target = createFontCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.screen) {
            case 0:
                PreviewTextActivity previewTextActivity = (PreviewTextActivity) this.target;
                List list = (List) obj;
                previewTextActivity.myFontList = new ArrayList();
                previewTextActivity.myFontList.addAll(list);
                return;
            default:
                NewFontTarget createFontCallback = (NewFontTarget) this.target;
                createFontCallback.activity.myFontEntity = (MyFontEntity) obj;
                return;
        }
    }
}
