package quadevo.ttfmaker.ttfgenerate.activities;

import androidx.lifecycle.Observer;

import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One observer serves two targets, chosen by classId. With 0 it replaces PreviewTextActivity's
 * myFontList with a copy of the emitted list. With 1 it stores the emitted entity on the
 * CreateFontActivity$11 target's outer activity.
 */
public final class PreviewTextActivity$$ExternalSyntheticLambda0 implements Observer {
    public final int classId;
    public final Object target;

    public PreviewTextActivity$$ExternalSyntheticLambda0(PreviewTextActivity previewTextActivity) {
        this.classId = 0;
        this.target = previewTextActivity;
    }

    public PreviewTextActivity$$ExternalSyntheticLambda0(CreateFontActivity$11 createFontCallback) {
        this.classId = 1;
        this.target = createFontCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                PreviewTextActivity previewTextActivity = (PreviewTextActivity) this.target;
                List list = (List) obj;
                previewTextActivity.myFontList = new ArrayList();
                previewTextActivity.myFontList.addAll(list);
                return;
            default:
                CreateFontActivity$11 createFontCallback = (CreateFontActivity$11) this.target;
                createFontCallback.this$0.myFontEntity = (MyFontEntity) obj;
                return;
        }
    }
}
