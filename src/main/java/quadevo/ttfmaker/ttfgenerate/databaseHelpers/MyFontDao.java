/*
 * Declares the Room queries on myfonts. LiveData reads re-emit whenever the table changes. The DAO
 * also has blocking list and progress reads, per-column updates keyed by Id, one insert and one
 * delete. Blocking calls must run off the main thread.
 */
package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import quadevo.ttfmaker.ttfgenerate.modelclass.BrushSetting;
import quadevo.ttfmaker.ttfgenerate.modelclass.ProgressValue;

import java.util.List;

@Dao
public interface MyFontDao
{
    /**
     * Emits null while no row has this id, and emits a fresh value after any write to myfonts.
     */
    @Query("SELECT * FROM myfonts WHERE Id =:id")
    LiveData<MyFontEntity> getFont(int id);

    /**
     * Blocking read, newest first. The boolean binds as 1 or 0, so true lists finished fonts and
     * false lists unfinished ones.
     */
    @Query("SELECT * FROM myfonts WHERE isAllCompleted=:value ORDER BY Id DESC  ")
    List<MyFontEntity> getAllCompletedFontsList(boolean value);
    /**
     * Uses the same filter as above and also drops rows whose FilePath matches path as a LIKE
     * pattern, where % and _ act as wildcards. Rows with a null FilePath are dropped as well,
     * because NOT LIKE on null is not true.
     */
    @Query("SELECT * FROM myfonts WHERE isAllCompleted=:value AND filePath NOT LIKE :path  ORDER BY Id DESC  ")
    LiveData<List<MyFontEntity>> getAllCompletedFonts(boolean value,String path);

    /**
     * The aliases rename the columns to the field names that Room fills in BrushSetting.
     */
    @Query("SELECT StrokSize as strokeSize,Color as color,StyleIndex as styleIndex,BrushId as brushId FROM myfonts WHERE Id =:id")
    LiveData<BrushSetting> getSetting(int id);

    @Query("SELECT EraserStrokSize FROM myfonts WHERE Id =:id")
    LiveData<Integer> getEraserSize(int id);

    /**
     * Each update changes only the row with this Id. An unknown id changes nothing and raises no
     * error.
     */
    @Query("UPDATE myfonts SET LowerProgress=:value WHERE Id =:id")
    void updateLowerProgress(int id, int value);

    @Query("UPDATE myfonts SET isLowerCaseCompleted=:value WHERE Id =:id")
    void updateLower(int id, boolean value);

    @Query("UPDATE myfonts SET EraserStrokSize=:strokSize WHERE Id =:id")
    void updateEraserSize(int id, int strokSize);

    @Query("UPDATE myfonts SET UpperProgress=:value WHERE Id =:id")
    void updateUpperProgress(int id, int value);

    @Query("UPDATE myfonts SET isUpperCaseCompleted=:value WHERE Id =:id")
    void updateUpper(int id, boolean value);

    @Query("UPDATE myfonts SET NumberProgress=:value WHERE Id =:id")
    void updateNumberProgress(int id, int value);

    @Query("UPDATE myfonts SET isNumbersCompleted=:value WHERE Id =:id")
    void updateNumber(int id, boolean value);

    @Query("UPDATE myfonts SET SpecialCharProgress=:value WHERE Id =:id")
    void updateSpecialCharProgress(int id, int value);

    @Query("UPDATE myfonts SET isAllCompleted=:value WHERE Id =:id")
    void updateAllComplete(int id, boolean value);


    @Query("UPDATE myfonts SET isSpecialCharCompleted=:value WHERE Id =:id")
    void updateSpecialchar(int id, boolean value);

    @Query("UPDATE myfonts SET StrokSize=:strokSize,Color=:color,StyleIndex=:styleId, BrushId=:brushId WHERE Id =:id")
    void updateBrushSetting(int id,int strokSize, int color,int styleId, int brushId);

    @Query("UPDATE myfonts SET FilePath=:path WHERE Id =:id")
    void updatePath(int id, String path);

    /**
     * Returns the new row id. An entity whose id is 0 gets its key assigned by SQLite.
     */
    @Insert()
    long insert(MyFontEntity myfont);


    @Query("SELECT * FROM myfonts ORDER BY Id DESC")
    LiveData<List<MyFontEntity>> getAllFonts();

    @Query("SELECT UpperProgress as uppperProgress,NumberProgress as numberProgress,LowerProgress as lowerProgress,SpecialCharProgress as specialCharProgress FROM myfonts WHERE Id =:id")
    LiveData<ProgressValue> getProgressValues(int id);

    @Query("DELETE FROM myfonts WHERE Id= :id")
    void deleteRow(int id);

    /**
     * Blocking twin of getProgressValues. Returns null when no row has this id.
     */
    @Query("SELECT UpperProgress as uppperProgress,NumberProgress as numberProgress,LowerProgress as lowerProgress,SpecialCharProgress as specialCharProgress FROM myfonts WHERE Id =:id")
    ProgressValue getProgress_Values(int id);
}
