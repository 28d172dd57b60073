/*
 * Implements CommonRoomDatabase for the single myfonts table. createOpenHelper wires up a
 * RoomOpenHelper delegate that creates, drops, opens and validates that table. On open, the
 * delegate keeps the database handle and starts the invalidation tracker, which watches myfonts so
 * that LiveData queries refresh after writes. createAllTables stores an identity hash in
 * room_master_table, and RoomOpenHelper compares it with the hash passed to it when the database
 * opens.
 */
package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommonRoomDatabase_Impl extends CommonRoomDatabase {
  /**
   * Cached DAO. It is volatile so the unlocked read in myFontDao sees a fully constructed
   * instance.
   */
  public volatile MyFontDao _myFontDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 matches the @Database version. If the stored version differs, destructive fallback
    // runs dropAllTables and then createAllTables, and every stored font is lost.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror MyFontEntity: booleans are INTEGER NOT NULL holding 0 or 1, ints are
        // INTEGER NOT NULL, and strings are nullable TEXT. AUTOINCREMENT means SQLite never reuses
        // the Id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `myfonts` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FileName` TEXT, `AuthorName` TEXT, `FilePath` TEXT, `isUpperCaseCompleted` INTEGER NOT NULL, `isLowerCaseCompleted` INTEGER NOT NULL, `isNumbersCompleted` INTEGER NOT NULL, `isSpecialCharCompleted` INTEGER NOT NULL, `isAllCompleted` INTEGER NOT NULL, `UpperProgress` INTEGER NOT NULL, `LowerProgress` INTEGER NOT NULL, `NumberProgress` INTEGER NOT NULL, `SpecialCharProgress` INTEGER NOT NULL, `BrushId` INTEGER NOT NULL, `Color` INTEGER NOT NULL, `StrokSize` INTEGER NOT NULL, `StyleIndex` INTEGER NOT NULL, `EraserStrokSize` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row when createAllTables runs again after a
        // destructive drop, because room_master_table itself is never dropped.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d1040505a989c6332d221b30b40f55a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped. Each registered callback is then told that data was
        // lost.
        _db.execSQL("DROP TABLE IF EXISTS `myfonts`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class keeps this handle, and the tracker is set up on it before any onOpen
        // callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of myfonts. A value of true marks a column NOT NULL. Primary key position
        // 1 appears only on Id; 0 marks every other column as non-key.
        final HashMap<String, TableInfo.Column> _columnsMyfonts = new HashMap<String, TableInfo.Column>(18);
        _columnsMyfonts.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("FileName", new TableInfo.Column("FileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("AuthorName", new TableInfo.Column("AuthorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("FilePath", new TableInfo.Column("FilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("isUpperCaseCompleted", new TableInfo.Column("isUpperCaseCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("isLowerCaseCompleted", new TableInfo.Column("isLowerCaseCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("isNumbersCompleted", new TableInfo.Column("isNumbersCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("isSpecialCharCompleted", new TableInfo.Column("isSpecialCharCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("isAllCompleted", new TableInfo.Column("isAllCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("UpperProgress", new TableInfo.Column("UpperProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("LowerProgress", new TableInfo.Column("LowerProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("NumberProgress", new TableInfo.Column("NumberProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("SpecialCharProgress", new TableInfo.Column("SpecialCharProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("BrushId", new TableInfo.Column("BrushId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("Color", new TableInfo.Column("Color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("StrokSize", new TableInfo.Column("StrokSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("StyleIndex", new TableInfo.Column("StyleIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyfonts.put("EraserStrokSize", new TableInfo.Column("EraserStrokSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyfonts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyfonts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyfonts = new TableInfo("myfonts", _columnsMyfonts, _foreignKeysMyfonts, _indicesMyfonts);
        // Reads the live table and compares its columns, foreign keys and indices with the
        // expected shape. Any difference, such as a missing EraserStrokSize column, fails
        // validation, and the message shows both shapes.
        final TableInfo _existingMyfonts = TableInfo.read(_db, "myfonts");
        if (! _infoMyfonts.equals(_existingMyfonts)) {
          return new RoomOpenHelper.ValidationResult(false, "myfonts(quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity).\n"
                  + " Expected:\n" + _infoMyfonts + "\n"
                  + " Found:\n" + _existingMyfonts);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7d1040505a989c6332d221b30b40f55a", "6cf574c381054d6f98fe15d84cbd53a7");
    // The file name comes from the builder, here FontDatabase, and the callback above handles
    // create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches only myfonts. Any write
    // to that table notifies observers such as the LiveData queries in MyFontDao.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "myfonts");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in the finally block commits only if setTransactionSuccessful was reached;
      // otherwise it rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `myfonts`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the changes into the main file. VACUUM cannot run inside a
      // transaction, so it is skipped while a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // MyFontDao needs no type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MyFontDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public MyFontDao myFontDao() {
    // The lock is taken only while the DAO is still null. Every later call returns the cached
    // instance without locking.
    if (_myFontDao != null) {
      return _myFontDao;
    } else {
      synchronized(this) {
        if(_myFontDao == null) {
          _myFontDao = new MyFontDao_Impl(this);
        }
        return _myFontDao;
      }
    }
  }
}
