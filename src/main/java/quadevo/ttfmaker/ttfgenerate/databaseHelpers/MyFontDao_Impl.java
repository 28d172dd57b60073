/*
 * Implements MyFontDao on a Room database, keeping one row per font project in the myfonts table:
 * file name, author, file path, four per-group completion flags with progress counts, an overall
 * completion flag, and brush and eraser settings. Writes go through a cached insertion adapter or
 * prebuilt shared statements. Each write binds its values fresh, runs inside its own transaction,
 * and returns its statement to the cache in a finally block. Reads come in two forms: blocking
 * queries that open, map and close a cursor at once, and LiveData queries whose callable runs
 * again whenever the invalidation tracker sees myfonts change. Because every write here touches
 * myfonts, any write refreshes active LiveData readers. Booleans are stored as 1 or 0 and read
 * back as nonzero-means-true.
 */
package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import quadevo.ttfmaker.ttfgenerate.modelclass.BrushSetting;
import quadevo.ttfmaker.ttfgenerate.modelclass.ProgressValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and assigned once in the constructor. Per-call state lives only in acquired
 * statements, cursors and pooled queries. The blocking methods release or close these before
 * returning. The LiveData methods keep their query for later runs.
 */
public final class MyFontDao_Impl implements MyFontDao {
  /**
   * The database every statement, transaction and query in this class runs against. The
   * constructor hands it to each statement holder, so all of them compile against this same
   * database.
   */
  public final RoomDatabase __db;

  /**
   * Holds and binds the 18-column INSERT for a whole MyFontEntity. Within this class only insert
   * uses it, and insert wraps it in a transaction.
   */
  public final EntityInsertionAdapter<MyFontEntity> __insertionAdapterOfMyFontEntity;

  /**
   * Each SharedSQLiteStatement field holds one fixed UPDATE or DELETE. acquire hands out the
   * cached compiled statement when it is free and a new one when it is already in use, and release
   * returns it. So every caller rebinds all placeholders after acquiring and releases in a finally
   * block.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdatePath;

  /**
   * Flag update for the upper-case group; updateUpper binds it with 1 or 0 and the row Id.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateUpper;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLower;

  public final SharedSQLiteStatement __preparedStmtOfUpdateNumber;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSpecialchar;

  /**
   * Flag update for the overall completion column, which the two completed-font queries filter on.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateAllComplete;

  /**
   * The four progress statements write a plain integer count for their group, with no range check
   * in this class.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateUpperProgress;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLowerProgress;

  public final SharedSQLiteStatement __preparedStmtOfUpdateNumberProgress;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSpecialCharProgress;

  /**
   * Writes four brush columns in one statement, so a brush change lands as a single row update
   * inside one transaction rather than four separate ones.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBrushSetting;

  /**
   * Eraser size is kept apart from the brush columns and has its own statement and its own
   * observer, getEraserSize.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateEraserSize;

  /**
   * Deletes by Id; an Id with no row deletes nothing and raises no error.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteRow;

  /**
   * Only builds the statement holders. No SQL is compiled here, because each holder calls
   * createQuery when it first needs a statement.
   */
  public MyFontDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL, and bind maps the entity's fields onto the
    // 18 placeholders in the same order as the column list.
    this.__insertionAdapterOfMyFontEntity = new EntityInsertionAdapter<MyFontEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict throw and undo this statement. nullif(?, 0)
        // turns a bound id of 0 into NULL, so an entity still holding 0 is inserted without an
        // explicit Id. Any other id, say 7, is written as 7.
        return "INSERT OR ABORT INTO `myfonts` (`Id`,`FileName`,`AuthorName`,`FilePath`,`isUpperCaseCompleted`,`isLowerCaseCompleted`,`isNumbersCompleted`,`isSpecialCharCompleted`,`isAllCompleted`,`UpperProgress`,`LowerProgress`,`NumberProgress`,`SpecialCharProgress`,`BrushId`,`Color`,`StrokSize`,`StyleIndex`,`EraserStrokSize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyFontEntity value) {
        // Placeholder 1 feeds nullif, so binding an id of 0 here is how a new entity is inserted
        // without a fixed Id.
        stmt.bindLong(1, value.id);
        // Text columns bind NULL for null fields because bindString does not accept null. The same
        // pattern repeats for AuthorName and FilePath.
        if (value.filename == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.filename);
        }
        if (value.authorname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.authorname);
        }
        if (value.filePath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.filePath);
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers below
        // decode any nonzero value as true.
        _tmp = value.isUpperCaseCompleted ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLowerCaseCompleted ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isNumbersCompleted ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSpecialCharCompleted ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAllComplete ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        // Progress counts, brush settings and eraser size are bound straight from the entity as
        // numbers, with no null branch.
        stmt.bindLong(10, value.upperProgress);
        stmt.bindLong(11, value.lowerProgress);
        stmt.bindLong(12, value.numberProgress);
        stmt.bindLong(13, value.specialCharProgress);
        stmt.bindLong(14, value.brshId);
        stmt.bindLong(15, value.color);
        stmt.bindLong(16, value.stroksize);
        stmt.bindLong(17, value.styleIndex);
        // Index 18 is EraserStrokSize, the last column in the list. Adding a column means
        // extending the column list, the placeholders and these bindings in the same order.
        stmt.bindLong(18, value.eraserStrokeSize);
      }
    };
    // Every update holder has the same shape: the new value at placeholder 1 and the row Id at
    // placeholder 2. The brush statement is the exception: it takes four values before the Id.
    this.__preparedStmtOfUpdatePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // FilePath is the only update value that may be NULL; updatePath binds NULL when it is
        // given a null path.
        final String _query = "UPDATE myfonts SET FilePath=? WHERE Id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUpper = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE myfonts SET isUpperCaseCompleted=? WHERE Id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLower = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE myfonts SET isLowerCaseCompleted=? WHERE Id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE myfonts SET isNumbersCompleted=? WHERE Id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSpecialchar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE myfonts SET isSpecialCharCompleted=? WHERE Id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllComplete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The overall flag is set on its own. Nothing in this class derives it from the four group
        // flags, so callers have to keep it consistent themselves.
        final String _query = "UPDATE myfonts SET isAllCompleted=? WHERE Id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUpperProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE myfonts SET UpperProgress=? WHERE Id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLowerProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE myfonts SET LowerProgress=? WHERE Id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNumberProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE myfonts SET NumberProgress=? WHERE Id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSpecialCharProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE myfonts SET SpecialCharProgress=? WHERE Id =?";
        return _query;
      }
    };
    // Apart from insert, this is the only write that changes several columns at once, so the four
    // brush values always change together.
    this.__preparedStmtOfUpdateBrushSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE myfonts SET StrokSize=?,Color=?,StyleIndex=?, BrushId=? WHERE Id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEraserSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE myfonts SET EraserStrokSize=? WHERE Id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The DELETE goes through the same shared-statement path as the updates. It removes the
        // row with this Id and leaves every other row untouched.
        final String _query = "DELETE FROM myfonts WHERE Id= ?";
        return _query;
      }
    };
  }

  /**
   * Runs the adapter in its own transaction and returns the row id the database reports for the
   * new row. If the insert throws, setTransactionSuccessful is skipped, and endTransaction rolls
   * the insert back before the exception reaches the caller.
   */
  @Override
  public long insert(final MyFontEntity word) {
    // A Room check that throws if this blocking call is made inside a suspending transaction. It
    // runs before beginTransaction, so the misuse is reported before anything is started.
    __db.assertNotSuspendingTransaction();
    // beginTransaction also rejects main-thread use unless the database was built to allow
    // main-thread queries.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's statement, binds the entity, executes the insert
      // and releases the statement itself.
      final long _result = __insertionAdapterOfMyFontEntity.insertAndReturnId(word);
      // Marking success before returning is what makes endTransaction commit. Returning without it
      // would roll the new row back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction in finally commits or rolls back. It also lets the invalidation
      // tracker see the write to myfonts, which refreshes any active LiveData from this class.
      __db.endTransaction();
    }
  }

  /**
   * Sets FilePath for one Id, and a null path stores NULL. If no row has that Id, zero rows change
   * and the caller gets no signal of it.
   */
  @Override
  public void updatePath(final int id, final String path) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released only in finally, after endTransaction.
    // It is therefore never returned to the cache while it is still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePath.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    // _argIndex tracks the placeholder position. The Id always binds last because WHERE Id =? is
    // the second placeholder in the SQL.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Binding happens before the transaction opens, so only the execute step runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed. Every update and delete method in
      // this class ignores that count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release must follow endTransaction. Without it the shared statement would stay marked in
      // use, and every later call would compile a new statement instead of reusing the cached one.
      __preparedStmtOfUpdatePath.release(_stmt);
    }
  }

  /**
   * Stores the upper-case completion flag as 1 or 0. For example, updateUpper(5, true) sets
   * isUpperCaseCompleted to 1 on the row whose Id is 5.
   */
  @Override
  public void updateUpper(final int id, final boolean isupper) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpper.acquire();
    int _argIndex = 1;
    final int _tmp;
    // A boolean cannot be bound directly, so the flag becomes 1 or 0 first.
    _tmp = isupper ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUpper.release(_stmt);
    }
  }

  /**
   * Same flow as updateUpper, against isLowerCaseCompleted. The flag setters differ only in their
   * column and statement holder.
   */
  @Override
  public void updateLower(final int id, final boolean islower) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLower.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = islower ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLower.release(_stmt);
    }
  }

  /**
   * Same flow as updateUpper, for isNumbersCompleted.
   */
  @Override
  public void updateNumber(final int id, final boolean isNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumber.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isNumber ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNumber.release(_stmt);
    }
  }

  /**
   * Same flow as updateUpper, for isSpecialCharCompleted.
   */
  @Override
  public void updateSpecialchar(final int id, final boolean isSpecial) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSpecialchar.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSpecial ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSpecialchar.release(_stmt);
    }
  }

  /**
   * Writes the overall completion flag. getAllCompletedFontsList and getAllCompletedFonts filter
   * on this column, so setting it to true is what makes a row match their true filter.
   */
  @Override
  public void updateAllComplete(final int id, final boolean isAll) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllComplete.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isAll ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllComplete.release(_stmt);
    }
  }

  /**
   * Stores the upper-case progress count. The int widens to long for binding, so it is stored
   * exactly: a val of 26 is stored as 26, and negative values pass through unchanged.
   */
  @Override
  public void updateUpperProgress(final int id, final int val) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpperProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, val);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUpperProgress.release(_stmt);
    }
  }

  /**
   * Same flow as updateUpperProgress, for LowerProgress. Observers of getProgressValues see the
   * new value once the transaction ends.
   */
  @Override
  public void updateLowerProgress(final int id, final int val) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLowerProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, val);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLowerProgress.release(_stmt);
    }
  }

  /**
   * Writes EraserStrokSize for one row. Active getEraserSize and getFont observers refresh after
   * it commits.
   */
  @Override
  public void updateEraserSize(final int id, final int val) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEraserSize.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, val);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEraserSize.release(_stmt);
    }
  }

  /**
   * Same flow as updateUpperProgress, for NumberProgress.
   */
  @Override
  public void updateNumberProgress(final int id, final int val) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumberProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, val);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNumberProgress.release(_stmt);
    }
  }

  /**
   * Same flow as updateUpperProgress, for SpecialCharProgress.
   */
  @Override
  public void updateSpecialCharProgress(final int id, final int val) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSpecialCharProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, val);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSpecialCharProgress.release(_stmt);
    }
  }

  /**
   * The SQL takes StrokSize, Color, StyleIndex, BrushId, Id in that order; the parameters follow
   * MyFontDao's order and the bindings follow the SQL.
   */
  @Override
  public void updateBrushSetting(final int id, final int stroke, final int color, final int style,
      final int brushid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBrushSetting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, stroke);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, color);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, style);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, brushid);
    _argIndex = 5;
    // If no row has this Id, none of the four columns change and no error is raised.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBrushSetting.release(_stmt);
    }
  }

  /**
   * Removes the row with this Id. An active getFont observer for that Id then receives null,
   * because its query no longer finds a row.
   */
  @Override
  public void deleteRow(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRow.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRow.release(_stmt);
    }
  }

  /**
   * Blocking query on the calling thread. It returns every row whose isAllCompleted equals the
   * flag, highest Id first, as a new list. No match gives an empty list, never null.
   */
  @Override
  public List<MyFontEntity> getAllCompletedFontsList(final boolean isAllCompleted) {
    // DESC puts the highest Id first; the trailing spaces in the SQL have no effect.
    final String _sql = "SELECT * FROM myfonts WHERE isAllCompleted=? ORDER BY Id DESC  ";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. The finally
    // block releases it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag binds as 1 or 0, so passing true matches only rows that store exactly 1, even
    // though the readers decode any nonzero value as true.
    _tmp = isAllCompleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The guard runs after binding but before the query. The database's query path, reached
    // through DBUtil.query, also rejects main-thread use unless that is allowed.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // when a name is absent, so renaming a column without updating these strings fails here
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final int _cursorIndexOfAuthorname = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthorName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
      final int _cursorIndexOfIsUpperCaseCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpperCaseCompleted");
      final int _cursorIndexOfIsLowerCaseCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isLowerCaseCompleted");
      final int _cursorIndexOfIsNumbersCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isNumbersCompleted");
      final int _cursorIndexOfIsSpecialCharCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecialCharCompleted");
      // The column is named isAllCompleted while the entity field is isAllComplete. This lookup
      // and the matching assignment are where that mapping lives.
      final int _cursorIndexOfIsAllComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllCompleted");
      final int _cursorIndexOfUpperProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "UpperProgress");
      final int _cursorIndexOfLowerProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "LowerProgress");
      final int _cursorIndexOfNumberProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberProgress");
      final int _cursorIndexOfSpecialCharProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialCharProgress");
      final int _cursorIndexOfBrushid = CursorUtil.getColumnIndexOrThrow(_cursor, "BrushId");
      final int _cursorIndexOfBrushcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfStroksize = CursorUtil.getColumnIndexOrThrow(_cursor, "StrokSize");
      final int _cursorIndexOfStyleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleIndex");
      final int _cursorIndexOfEraserStrokSize = CursorUtil.getColumnIndexOrThrow(_cursor, "EraserStrokSize");
      // The list is presized to the row count, so each add fits without the list growing.
      final List<MyFontEntity> _result = new ArrayList<MyFontEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and does nothing
      // for an empty cursor.
      while (_cursor.moveToNext()) {
        final MyFontEntity _item;
        _item = new MyFontEntity();
        final int _tmpId;
        // Id is read as an int to fill the entity field, although the insert binds it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpFilename;
        // Nullable text columns are checked with isNull first, so a NULL always becomes a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.filename = _tmpFilename;
        final String _tmpAuthorname;
        if (_cursor.isNull(_cursorIndexOfAuthorname)) {
          _tmpAuthorname = null;
        } else {
          _tmpAuthorname = _cursor.getString(_cursorIndexOfAuthorname);
        }
        _item.authorname = _tmpAuthorname;
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.filePath = _tmpFilePath;
        final boolean _tmpIsUpperCaseCompleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpperCaseCompleted);
        // Any nonzero integer decodes to true: stored values 1 and 2 both read as true, and 0
        // reads as false.
        _tmpIsUpperCaseCompleted = _tmp_1 != 0;
        _item.isUpperCaseCompleted = _tmpIsUpperCaseCompleted;
        final boolean _tmpIsLowerCaseCompleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLowerCaseCompleted);
        _tmpIsLowerCaseCompleted = _tmp_2 != 0;
        _item.isLowerCaseCompleted = _tmpIsLowerCaseCompleted;
        final boolean _tmpIsNumbersCompleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNumbersCompleted);
        _tmpIsNumbersCompleted = _tmp_3 != 0;
        _item.isNumbersCompleted = _tmpIsNumbersCompleted;
        final boolean _tmpIsSpecialCharCompleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpecialCharCompleted);
        _tmpIsSpecialCharCompleted = _tmp_4 != 0;
        _item.isSpecialCharCompleted = _tmpIsSpecialCharCompleted;
        final boolean _tmpIsAllComplete;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAllComplete);
        _tmpIsAllComplete = _tmp_5 != 0;
        _item.isAllComplete = _tmpIsAllComplete;
        final int _tmpUpperProgress;
        // Numeric columns are read with getInt and have no isNull branch, so each one is assigned
        // straight to its entity field.
        _tmpUpperProgress = _cursor.getInt(_cursorIndexOfUpperProgress);
        _item.upperProgress = _tmpUpperProgress;
        final int _tmpLowerProgress;
        _tmpLowerProgress = _cursor.getInt(_cursorIndexOfLowerProgress);
        _item.lowerProgress = _tmpLowerProgress;
        final int _tmpNumberProgress;
        _tmpNumberProgress = _cursor.getInt(_cursorIndexOfNumberProgress);
        _item.numberProgress = _tmpNumberProgress;
        final int _tmpSpecialCharProgress;
        _tmpSpecialCharProgress = _cursor.getInt(_cursorIndexOfSpecialCharProgress);
        _item.specialCharProgress = _tmpSpecialCharProgress;
        final int _tmpBrushid;
        // BrushId fills the field brshId, and Color fills color.
        _tmpBrushid = _cursor.getInt(_cursorIndexOfBrushid);
        _item.brshId = _tmpBrushid;
        final int _tmpBrushcolor;
        _tmpBrushcolor = _cursor.getInt(_cursorIndexOfBrushcolor);
        _item.color = _tmpBrushcolor;
        final int _tmpStroksize;
        _tmpStroksize = _cursor.getInt(_cursorIndexOfStroksize);
        _item.stroksize = _tmpStroksize;
        final int _tmpStyleIndex;
        _tmpStyleIndex = _cursor.getInt(_cursorIndexOfStyleIndex);
        _item.styleIndex = _tmpStyleIndex;
        final int _tmpEraserStrokSize;
        _tmpEraserStrokSize = _cursor.getInt(_cursorIndexOfEraserStrokSize);
        _item.eraserStrokeSize = _tmpEraserStrokSize;
        _result.add(_item);
      }
      // The returned list is new on every call, and this class keeps no reference to it.
      return _result;
    } finally {
      // The cursor closes and the pooled query is released whether the mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData of every row, highest Id first, mapped the same way as the blocking list. The
   * query runs when the LiveData becomes active and again after each committed write to myfonts,
   * not on the calling thread.
   */
  @Override
  public LiveData<List<MyFontEntity>> getAllFonts() {
    final String _sql = "SELECT * FROM myfonts ORDER BY Id DESC";
    // The SQL has no placeholders, so nothing is bound and the same query object serves every run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which table's changes run the callable again.
    // false means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"myfonts"}, false, new Callable<List<MyFontEntity>>() {
      @Override
      public List<MyFontEntity> call() throws Exception {
        // Runs on the LiveData's background executor each time. The cursor is closed after every
        // run, but the query object is kept for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
          final int _cursorIndexOfAuthorname = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthorName");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfIsUpperCaseCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpperCaseCompleted");
          final int _cursorIndexOfIsLowerCaseCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isLowerCaseCompleted");
          final int _cursorIndexOfIsNumbersCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isNumbersCompleted");
          final int _cursorIndexOfIsSpecialCharCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecialCharCompleted");
          final int _cursorIndexOfIsAllComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllCompleted");
          final int _cursorIndexOfUpperProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "UpperProgress");
          final int _cursorIndexOfLowerProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "LowerProgress");
          final int _cursorIndexOfNumberProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberProgress");
          final int _cursorIndexOfSpecialCharProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialCharProgress");
          final int _cursorIndexOfBrushid = CursorUtil.getColumnIndexOrThrow(_cursor, "BrushId");
          final int _cursorIndexOfBrushcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
          final int _cursorIndexOfStroksize = CursorUtil.getColumnIndexOrThrow(_cursor, "StrokSize");
          final int _cursorIndexOfStyleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleIndex");
          final int _cursorIndexOfEraserStrokSize = CursorUtil.getColumnIndexOrThrow(_cursor, "EraserStrokSize");
          final List<MyFontEntity> _result = new ArrayList<MyFontEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyFontEntity _item;
            _item = new MyFontEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            _item.filename = _tmpFilename;
            final String _tmpAuthorname;
            if (_cursor.isNull(_cursorIndexOfAuthorname)) {
              _tmpAuthorname = null;
            } else {
              _tmpAuthorname = _cursor.getString(_cursorIndexOfAuthorname);
            }
            _item.authorname = _tmpAuthorname;
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.filePath = _tmpFilePath;
            final boolean _tmpIsUpperCaseCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpperCaseCompleted);
            _tmpIsUpperCaseCompleted = _tmp != 0;
            _item.isUpperCaseCompleted = _tmpIsUpperCaseCompleted;
            final boolean _tmpIsLowerCaseCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLowerCaseCompleted);
            _tmpIsLowerCaseCompleted = _tmp_1 != 0;
            _item.isLowerCaseCompleted = _tmpIsLowerCaseCompleted;
            final boolean _tmpIsNumbersCompleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNumbersCompleted);
            _tmpIsNumbersCompleted = _tmp_2 != 0;
            _item.isNumbersCompleted = _tmpIsNumbersCompleted;
            final boolean _tmpIsSpecialCharCompleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSpecialCharCompleted);
            _tmpIsSpecialCharCompleted = _tmp_3 != 0;
            _item.isSpecialCharCompleted = _tmpIsSpecialCharCompleted;
            final boolean _tmpIsAllComplete;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllComplete);
            _tmpIsAllComplete = _tmp_4 != 0;
            _item.isAllComplete = _tmpIsAllComplete;
            final int _tmpUpperProgress;
            _tmpUpperProgress = _cursor.getInt(_cursorIndexOfUpperProgress);
            _item.upperProgress = _tmpUpperProgress;
            final int _tmpLowerProgress;
            _tmpLowerProgress = _cursor.getInt(_cursorIndexOfLowerProgress);
            _item.lowerProgress = _tmpLowerProgress;
            final int _tmpNumberProgress;
            _tmpNumberProgress = _cursor.getInt(_cursorIndexOfNumberProgress);
            _item.numberProgress = _tmpNumberProgress;
            final int _tmpSpecialCharProgress;
            _tmpSpecialCharProgress = _cursor.getInt(_cursorIndexOfSpecialCharProgress);
            _item.specialCharProgress = _tmpSpecialCharProgress;
            final int _tmpBrushid;
            _tmpBrushid = _cursor.getInt(_cursorIndexOfBrushid);
            _item.brshId = _tmpBrushid;
            final int _tmpBrushcolor;
            _tmpBrushcolor = _cursor.getInt(_cursorIndexOfBrushcolor);
            _item.color = _tmpBrushcolor;
            final int _tmpStroksize;
            _tmpStroksize = _cursor.getInt(_cursorIndexOfStroksize);
            _item.stroksize = _tmpStroksize;
            final int _tmpStyleIndex;
            _tmpStyleIndex = _cursor.getInt(_cursorIndexOfStyleIndex);
            _item.styleIndex = _tmpStyleIndex;
            final int _tmpEraserStrokSize;
            _tmpEraserStrokSize = _cursor.getInt(_cursorIndexOfEraserStrokSize);
            _item.eraserStrokeSize = _tmpEraserStrokSize;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, because call can run
      // many times over the LiveData's life and each run reuses the query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes one row by Id. The value is null whenever no row has that Id, including after
   * deleteRow, and becomes an entity again if such a row is inserted.
   */
  @Override
  public LiveData<MyFontEntity> getFont(final int id) {
    final String _sql = "SELECT * FROM myfonts WHERE Id =?";
    // The Id is bound once, here, and stays bound for every later run of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The tracker watches the whole myfonts table. A write to any row, not only this Id, runs the
    // query again and delivers a newly mapped entity.
    return __db.getInvalidationTracker().createLiveData(new String[]{"myfonts"}, false, new Callable<MyFontEntity>() {
      @Override
      public MyFontEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
          final int _cursorIndexOfAuthorname = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthorName");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfIsUpperCaseCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpperCaseCompleted");
          final int _cursorIndexOfIsLowerCaseCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isLowerCaseCompleted");
          final int _cursorIndexOfIsNumbersCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isNumbersCompleted");
          final int _cursorIndexOfIsSpecialCharCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecialCharCompleted");
          final int _cursorIndexOfIsAllComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllCompleted");
          final int _cursorIndexOfUpperProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "UpperProgress");
          final int _cursorIndexOfLowerProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "LowerProgress");
          final int _cursorIndexOfNumberProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberProgress");
          final int _cursorIndexOfSpecialCharProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialCharProgress");
          final int _cursorIndexOfBrushid = CursorUtil.getColumnIndexOrThrow(_cursor, "BrushId");
          final int _cursorIndexOfBrushcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
          final int _cursorIndexOfStroksize = CursorUtil.getColumnIndexOrThrow(_cursor, "StrokSize");
          final int _cursorIndexOfStyleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleIndex");
          final int _cursorIndexOfEraserStrokSize = CursorUtil.getColumnIndexOrThrow(_cursor, "EraserStrokSize");
          final MyFontEntity _result;
          // Only the first row of the cursor is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new MyFontEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.id = _tmpId;
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            _result.filename = _tmpFilename;
            final String _tmpAuthorname;
            if (_cursor.isNull(_cursorIndexOfAuthorname)) {
              _tmpAuthorname = null;
            } else {
              _tmpAuthorname = _cursor.getString(_cursorIndexOfAuthorname);
            }
            _result.authorname = _tmpAuthorname;
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _result.filePath = _tmpFilePath;
            final boolean _tmpIsUpperCaseCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpperCaseCompleted);
            _tmpIsUpperCaseCompleted = _tmp != 0;
            _result.isUpperCaseCompleted = _tmpIsUpperCaseCompleted;
            final boolean _tmpIsLowerCaseCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLowerCaseCompleted);
            _tmpIsLowerCaseCompleted = _tmp_1 != 0;
            _result.isLowerCaseCompleted = _tmpIsLowerCaseCompleted;
            final boolean _tmpIsNumbersCompleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNumbersCompleted);
            _tmpIsNumbersCompleted = _tmp_2 != 0;
            _result.isNumbersCompleted = _tmpIsNumbersCompleted;
            final boolean _tmpIsSpecialCharCompleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSpecialCharCompleted);
            _tmpIsSpecialCharCompleted = _tmp_3 != 0;
            _result.isSpecialCharCompleted = _tmpIsSpecialCharCompleted;
            final boolean _tmpIsAllComplete;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllComplete);
            _tmpIsAllComplete = _tmp_4 != 0;
            _result.isAllComplete = _tmpIsAllComplete;
            final int _tmpUpperProgress;
            _tmpUpperProgress = _cursor.getInt(_cursorIndexOfUpperProgress);
            _result.upperProgress = _tmpUpperProgress;
            final int _tmpLowerProgress;
            _tmpLowerProgress = _cursor.getInt(_cursorIndexOfLowerProgress);
            _result.lowerProgress = _tmpLowerProgress;
            final int _tmpNumberProgress;
            _tmpNumberProgress = _cursor.getInt(_cursorIndexOfNumberProgress);
            _result.numberProgress = _tmpNumberProgress;
            final int _tmpSpecialCharProgress;
            _tmpSpecialCharProgress = _cursor.getInt(_cursorIndexOfSpecialCharProgress);
            _result.specialCharProgress = _tmpSpecialCharProgress;
            final int _tmpBrushid;
            _tmpBrushid = _cursor.getInt(_cursorIndexOfBrushid);
            _result.brshId = _tmpBrushid;
            final int _tmpBrushcolor;
            _tmpBrushcolor = _cursor.getInt(_cursorIndexOfBrushcolor);
            _result.color = _tmpBrushcolor;
            final int _tmpStroksize;
            _tmpStroksize = _cursor.getInt(_cursorIndexOfStroksize);
            _result.stroksize = _tmpStroksize;
            final int _tmpStyleIndex;
            _tmpStyleIndex = _cursor.getInt(_cursorIndexOfStyleIndex);
            _result.styleIndex = _tmpStyleIndex;
            final int _tmpEraserStrokSize;
            _tmpEraserStrokSize = _cursor.getInt(_cursorIndexOfEraserStrokSize);
            _result.eraserStrokeSize = _tmpEraserStrokSize;
          } else {
            // No row for this Id: observers receive null and must handle it.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the one-argument query once the callable is finalized, since the bound Id must
      // last across runs.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes only EraserStrokSize for one Id. Unlike the entity mappers, it turns a NULL column
   * into a null Integer. The value is therefore null both when the row is missing and when the
   * size is NULL.
   */
  @Override
  public LiveData<Integer> getEraserSize(final int id) {
    // With a single selected column the cursor index is 0, so no name lookup is needed.
    final String _sql = "SELECT EraserStrokSize FROM myfonts WHERE Id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"myfonts"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Checking isNull first lets a NULL column reach observers as null instead of going
            // through getInt.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // An empty cursor, meaning no row with this Id, also yields null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes rows with the given completion flag whose FilePath does not match the LIKE pattern in
   * path, highest Id first. The pattern is used as given. Without % or _ it matches only the whole
   * text: for path "x", only rows whose FilePath is exactly x, ignoring ASCII case, are left out.
   */
  @Override
  public LiveData<List<MyFontEntity>> getAllCompletedFonts(final boolean isAllCompleted,
      final String path) {
    // filePath names the FilePath column because SQLite column names are case-insensitive. For a
    // row whose FilePath is NULL, NOT LIKE evaluates to NULL, so that row is left out whatever the
    // pattern is.
    final String _sql = "SELECT * FROM myfonts WHERE isAllCompleted=? AND filePath NOT LIKE ?  ORDER BY Id DESC  ";
    // Two placeholders: the flag first, then the pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isAllCompleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // path must not be null here, since it goes straight to bindString with no null branch.
    _statement.bindString(_argIndex, path);
    // The same table-wide invalidation as the other observers applies: any write to myfonts runs
    // this filtered query again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"myfonts"}, false, new Callable<List<MyFontEntity>>() {
      @Override
      public List<MyFontEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
          final int _cursorIndexOfAuthorname = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthorName");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfIsUpperCaseCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpperCaseCompleted");
          final int _cursorIndexOfIsLowerCaseCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isLowerCaseCompleted");
          final int _cursorIndexOfIsNumbersCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isNumbersCompleted");
          final int _cursorIndexOfIsSpecialCharCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecialCharCompleted");
          final int _cursorIndexOfIsAllComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllCompleted");
          final int _cursorIndexOfUpperProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "UpperProgress");
          final int _cursorIndexOfLowerProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "LowerProgress");
          final int _cursorIndexOfNumberProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberProgress");
          final int _cursorIndexOfSpecialCharProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialCharProgress");
          final int _cursorIndexOfBrushid = CursorUtil.getColumnIndexOrThrow(_cursor, "BrushId");
          final int _cursorIndexOfBrushcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
          final int _cursorIndexOfStroksize = CursorUtil.getColumnIndexOrThrow(_cursor, "StrokSize");
          final int _cursorIndexOfStyleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleIndex");
          final int _cursorIndexOfEraserStrokSize = CursorUtil.getColumnIndexOrThrow(_cursor, "EraserStrokSize");
          final List<MyFontEntity> _result = new ArrayList<MyFontEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyFontEntity _item;
            _item = new MyFontEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            _item.filename = _tmpFilename;
            final String _tmpAuthorname;
            if (_cursor.isNull(_cursorIndexOfAuthorname)) {
              _tmpAuthorname = null;
            } else {
              _tmpAuthorname = _cursor.getString(_cursorIndexOfAuthorname);
            }
            _item.authorname = _tmpAuthorname;
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.filePath = _tmpFilePath;
            final boolean _tmpIsUpperCaseCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpperCaseCompleted);
            _tmpIsUpperCaseCompleted = _tmp_1 != 0;
            _item.isUpperCaseCompleted = _tmpIsUpperCaseCompleted;
            final boolean _tmpIsLowerCaseCompleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLowerCaseCompleted);
            _tmpIsLowerCaseCompleted = _tmp_2 != 0;
            _item.isLowerCaseCompleted = _tmpIsLowerCaseCompleted;
            final boolean _tmpIsNumbersCompleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNumbersCompleted);
            _tmpIsNumbersCompleted = _tmp_3 != 0;
            _item.isNumbersCompleted = _tmpIsNumbersCompleted;
            final boolean _tmpIsSpecialCharCompleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpecialCharCompleted);
            _tmpIsSpecialCharCompleted = _tmp_4 != 0;
            _item.isSpecialCharCompleted = _tmpIsSpecialCharCompleted;
            final boolean _tmpIsAllComplete;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAllComplete);
            _tmpIsAllComplete = _tmp_5 != 0;
            _item.isAllComplete = _tmpIsAllComplete;
            final int _tmpUpperProgress;
            _tmpUpperProgress = _cursor.getInt(_cursorIndexOfUpperProgress);
            _item.upperProgress = _tmpUpperProgress;
            final int _tmpLowerProgress;
            _tmpLowerProgress = _cursor.getInt(_cursorIndexOfLowerProgress);
            _item.lowerProgress = _tmpLowerProgress;
            final int _tmpNumberProgress;
            _tmpNumberProgress = _cursor.getInt(_cursorIndexOfNumberProgress);
            _item.numberProgress = _tmpNumberProgress;
            final int _tmpSpecialCharProgress;
            _tmpSpecialCharProgress = _cursor.getInt(_cursorIndexOfSpecialCharProgress);
            _item.specialCharProgress = _tmpSpecialCharProgress;
            final int _tmpBrushid;
            _tmpBrushid = _cursor.getInt(_cursorIndexOfBrushid);
            _item.brshId = _tmpBrushid;
            final int _tmpBrushcolor;
            _tmpBrushcolor = _cursor.getInt(_cursorIndexOfBrushcolor);
            _item.color = _tmpBrushcolor;
            final int _tmpStroksize;
            _tmpStroksize = _cursor.getInt(_cursorIndexOfStroksize);
            _item.stroksize = _tmpStroksize;
            final int _tmpStyleIndex;
            _tmpStyleIndex = _cursor.getInt(_cursorIndexOfStyleIndex);
            _item.styleIndex = _tmpStyleIndex;
            final int _tmpEraserStrokSize;
            _tmpEraserStrokSize = _cursor.getInt(_cursorIndexOfEraserStrokSize);
            _item.eraserStrokeSize = _tmpEraserStrokSize;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the two-argument query once the callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Observes the four progress counts for one Id as a ProgressValue, or null when no row has that
   * Id. Each SQL alias must match a name passed to getColumnIndexOrThrow below.
   */
  @Override
  public LiveData<ProgressValue> getProgressValues(final int id) {
    // UpperProgress is aliased to uppperProgress, spelled with three p's like the ProgressValue
    // field it fills. The other three aliases differ from their columns only in case.
    final String _sql = "SELECT UpperProgress as uppperProgress,NumberProgress as numberProgress,LowerProgress as lowerProgress,SpecialCharProgress as specialCharProgress FROM myfonts WHERE Id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"myfonts"}, false, new Callable<ProgressValue>() {
      @Override
      public ProgressValue call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The lookups use the aliases, so the uppperProgress lookup depends on the alias keeping
          // that exact spelling in the SQL.
          final int _cursorIndexOfUppperProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "uppperProgress");
          final int _cursorIndexOfNumberProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "numberProgress");
          final int _cursorIndexOfLowerProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerProgress");
          final int _cursorIndexOfSpecialCharProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "specialCharProgress");
          final ProgressValue _result;
          // moveToFirst returns false on an empty cursor, and that selects the null branch.
          if(_cursor.moveToFirst()) {
            _result = new ProgressValue();
            final int _tmpUppperProgress;
            _tmpUppperProgress = _cursor.getInt(_cursorIndexOfUppperProgress);
            _result.uppperProgress = _tmpUppperProgress;
            final int _tmpNumberProgress;
            _tmpNumberProgress = _cursor.getInt(_cursorIndexOfNumberProgress);
            _result.numberProgress = _tmpNumberProgress;
            final int _tmpLowerProgress;
            _tmpLowerProgress = _cursor.getInt(_cursorIndexOfLowerProgress);
            _result.lowerProgress = _tmpLowerProgress;
            final int _tmpSpecialCharProgress;
            _tmpSpecialCharProgress = _cursor.getInt(_cursorIndexOfSpecialCharProgress);
            _result.specialCharProgress = _tmpSpecialCharProgress;
          } else {
            // No row: observers receive null rather than a ProgressValue of zeros.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking version of getProgressValues with the same SQL and mapping. It runs once on the
   * calling thread, returns the counts or null when no row has that Id, and does not follow later
   * changes.
   */
  @Override
  public ProgressValue getProgress_Values(final int id) {
    final String _sql = "SELECT UpperProgress as uppperProgress,NumberProgress as numberProgress,LowerProgress as lowerProgress,SpecialCharProgress as specialCharProgress FROM myfonts WHERE Id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This method runs on the caller's thread, unlike the LiveData readers, so it has the
    // suspending-transaction guard before querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUppperProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "uppperProgress");
      final int _cursorIndexOfNumberProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "numberProgress");
      final int _cursorIndexOfLowerProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerProgress");
      final int _cursorIndexOfSpecialCharProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "specialCharProgress");
      final ProgressValue _result;
      if(_cursor.moveToFirst()) {
        _result = new ProgressValue();
        final int _tmpUppperProgress;
        _tmpUppperProgress = _cursor.getInt(_cursorIndexOfUppperProgress);
        _result.uppperProgress = _tmpUppperProgress;
        final int _tmpNumberProgress;
        _tmpNumberProgress = _cursor.getInt(_cursorIndexOfNumberProgress);
        _result.numberProgress = _tmpNumberProgress;
        final int _tmpLowerProgress;
        _tmpLowerProgress = _cursor.getInt(_cursorIndexOfLowerProgress);
        _result.lowerProgress = _tmpLowerProgress;
        final int _tmpSpecialCharProgress;
        _tmpSpecialCharProgress = _cursor.getInt(_cursorIndexOfSpecialCharProgress);
        _result.specialCharProgress = _tmpSpecialCharProgress;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released immediately because nothing runs it again.
      _statement.release();
    }
  }

  /**
   * Observes the brush columns of one row as a BrushSetting, or null when the Id has no row. The
   * aliases rename StrokSize to strokeSize and BrushId to brushId so the lookups below find them.
   */
  @Override
  public LiveData<BrushSetting> getSetting(final int id) {
    final String _sql = "SELECT StrokSize as strokeSize,Color as color,StyleIndex as styleIndex,BrushId as brushId FROM myfonts WHERE Id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"myfonts"}, false, new Callable<BrushSetting>() {
      @Override
      public BrushSetting call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup uses an alias from the SELECT list, not the table's column name.
          final int _cursorIndexOfStrokeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeSize");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfStyleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "styleIndex");
          final int _cursorIndexOfBrushId = CursorUtil.getColumnIndexOrThrow(_cursor, "brushId");
          final BrushSetting _result;
          if(_cursor.moveToFirst()) {
            _result = new BrushSetting();
            final int _tmpStrokeSize;
            _tmpStrokeSize = _cursor.getInt(_cursorIndexOfStrokeSize);
            _result.strokeSize = _tmpStrokeSize;
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _result.color = _tmpColor;
            final int _tmpStyleIndex;
            _tmpStyleIndex = _cursor.getInt(_cursorIndexOfStyleIndex);
            _result.styleIndex = _tmpStyleIndex;
            final int _tmpBrushId;
            _tmpBrushId = _cursor.getInt(_cursorIndexOfBrushId);
            _result.brushId = _tmpBrushId;
          } else {
            // Missing row: observers receive null rather than a BrushSetting of zeros.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released on finalization like the other observed queries, so the bound Id outlives each
        // single run.
        _statement.release();
      }
    });
  }
}
