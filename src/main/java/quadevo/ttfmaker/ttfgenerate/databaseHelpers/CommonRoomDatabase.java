/*
 * Keeps one Room database named FontDatabase for the whole process, holding the myfonts table, and
 * builds it the first time it is requested. Callers share it through INSTANCE. A static pool of
 * four threads is created when the class loads.
 */
package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {MyFontEntity.class}, version = 1, exportSchema = false)
public abstract class  CommonRoomDatabase extends RoomDatabase {

    public  abstract MyFontDao myFontDao();

    // Volatile, so a thread that reads a non-null value also sees a fully built database.
    // MyFontRepository assigns it under the same class lock.
    public  static volatile  CommonRoomDatabase INSTANCE;

    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(4);

    public static   CommonRoomDatabase getDatabaseInstance( final Context context){
        if(INSTANCE==null){
            synchronized (CommonRoomDatabase.class){
            // The second check inside the lock stops two threads that both saw null from building
            // two databases.
            if(INSTANCE==null) {
                try {
                    CommonRoomDatabase.INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            CommonRoomDatabase.class, "FontDatabase")
                            .fallbackToDestructiveMigration().build();

                } catch (Exception e) {
                    CommonRoomDatabase.INSTANCE = Room.databaseBuilder(context,
                            CommonRoomDatabase.class, "FontDatabase")
                            .fallbackToDestructiveMigration().build();


                }
            }
            }
        }
        return INSTANCE;
    }
}
