package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.applovin.exoplayer2.l.p$$ExternalSyntheticLambda1;

import java.util.List;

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

        // Selector 2 picks the branch of MyFontViewModel$$ExternalSyntheticLambda1 that forwards
        // id and isComplete with repository selector 2.
        CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontViewModel$$ExternalSyntheticLambda1(this, id, isComplete,
                2));
    }

    public void updatePath(int id, String path) {

        CommonRoomDatabase.databaseWriteExecutor.execute(new p$$ExternalSyntheticLambda1(this, id, path));
    }


}
