/*
 * Gives callers a MyFontDao on the shared database and a LiveData of all fonts, newest first. If
 * no database exists yet, it builds one with the same name and destructive fallback as
 * CommonRoomDatabase.
 */
package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import java.util.List;

public class MyFontRepository {
    public MyFontDao mFontDao;
    public LiveData<List<MyFontEntity>> mAllFonts;


    public MyFontRepository(Application application) {
        // Uses the same lock and double check as getDatabaseInstance, so the two paths cannot
        // build two databases.
        if (CommonRoomDatabase.INSTANCE==null){
            synchronized (CommonRoomDatabase.class){
                if(CommonRoomDatabase.INSTANCE==null){
                    try {
                        CommonRoomDatabase.INSTANCE = Room.databaseBuilder(application.getApplicationContext(),
                                CommonRoomDatabase.class, "FontDatabase").fallbackToDestructiveMigration().build();

                    }catch (Exception e){ throw e; }

                }
            }
        }
        mFontDao = CommonRoomDatabase.INSTANCE.myFontDao();
        // Created once per repository and queried again whenever myfonts changes.
        mAllFonts = mFontDao.getAllFonts();

    }

}
