/*
 * Defines a Room database at schema version 1 with two tables, `recentgeoname` and `addresstable`.
 * createOpenHelper wires a RoomOpenHelper delegate that creates or drops the tables, forwards
 * create and open events to registered callbacks, and after a migration checks each table's real
 * schema against the expected columns; the helper itself comes from the configured factory. The
 * invalidation tracker watches both tables so observers learn about writes. Each DAO accessor
 * builds one instance on first use and shares it across threads through a volatile field and
 * double-checked locking.
 */
package com.example.liveearthmap.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Null until geonameDao is first called; volatile so a thread that reads it non-null sees a
   * fully constructed DAO.
   */
  private volatile GeonameDao _geonameDao;

  private volatile AddressDao _addressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version; the first string passed at the end is the same value written into
    // room_master_table below, and RoomOpenHelper compares the stored value with it on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes running this again on an existing database harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentgeoname` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `admincode` TEXT, `lng` TEXT, `geonameid` INTEGER, `toponymname` TEXT, `countryid` TEXT, `fc` TEXT, `population` INTEGER, `countrycode` TEXT, `name` TEXT, `fclname` TEXT, `countryname` TEXT, `fcodename` TEXT, `adminname` TEXT, `lat` TEXT, `fcode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `addresstable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `addressname` TEXT, `addressdetail` TEXT, `savedate` TEXT, `lattitude` TEXT, `longitude` TEXT)");
        // Room's bookkeeping table; the single row written next holds the string RoomOpenHelper
        // reads back to detect a schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c68b1e419d913d9d8144c0680553a805\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two app tables are dropped; room_master_table is kept.
        _db.execSQL("DROP TABLE IF EXISTS `recentgeoname`");
        _db.execSQL("DROP TABLE IF EXISTS `addresstable`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Null means no callbacks were registered; otherwise each is called in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open database before the tracker is set up on it and before callbacks run.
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
        // Removes Room's FTS sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Initial capacity 16 matches the column count; each Column is (name, type, notNull,
        // primaryKeyPosition), so id is key position 1 and every column is nullable.
        final HashMap<String, TableInfo.Column> _columnsRecentgeoname = new HashMap<String, TableInfo.Column>(16);
        _columnsRecentgeoname.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRecentgeoname.put("admincode", new TableInfo.Column("admincode", "TEXT", false, 0));
        _columnsRecentgeoname.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsRecentgeoname.put("geonameid", new TableInfo.Column("geonameid", "INTEGER", false, 0));
        _columnsRecentgeoname.put("toponymname", new TableInfo.Column("toponymname", "TEXT", false, 0));
        _columnsRecentgeoname.put("countryid", new TableInfo.Column("countryid", "TEXT", false, 0));
        _columnsRecentgeoname.put("fc", new TableInfo.Column("fc", "TEXT", false, 0));
        _columnsRecentgeoname.put("population", new TableInfo.Column("population", "INTEGER", false, 0));
        _columnsRecentgeoname.put("countrycode", new TableInfo.Column("countrycode", "TEXT", false, 0));
        _columnsRecentgeoname.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsRecentgeoname.put("fclname", new TableInfo.Column("fclname", "TEXT", false, 0));
        _columnsRecentgeoname.put("countryname", new TableInfo.Column("countryname", "TEXT", false, 0));
        _columnsRecentgeoname.put("fcodename", new TableInfo.Column("fcodename", "TEXT", false, 0));
        _columnsRecentgeoname.put("adminname", new TableInfo.Column("adminname", "TEXT", false, 0));
        _columnsRecentgeoname.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsRecentgeoname.put("fcode", new TableInfo.Column("fcode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentgeoname = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentgeoname = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentgeoname = new TableInfo("recentgeoname", _columnsRecentgeoname, _foreignKeysRecentgeoname, _indicesRecentgeoname);
        final TableInfo _existingRecentgeoname = TableInfo.read(_db, "recentgeoname");
        // Any difference in columns, types, nullability, key, foreign keys or indices throws here,
        // so a wrong migration fails on open rather than in a later query.
        if (! _infoRecentgeoname.equals(_existingRecentgeoname)) {
          throw new IllegalStateException("Migration didn't properly handle recentgeoname(com.example.liveearthmap.models.ApiResponse.Geoname).\n"
                  + " Expected:\n" + _infoRecentgeoname + "\n"
                  + " Found:\n" + _existingRecentgeoname);
        }
        // Same check for addresstable with its six columns, again id as key position 1 and all
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsAddresstable = new HashMap<String, TableInfo.Column>(6);
        _columnsAddresstable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAddresstable.put("addressname", new TableInfo.Column("addressname", "TEXT", false, 0));
        _columnsAddresstable.put("addressdetail", new TableInfo.Column("addressdetail", "TEXT", false, 0));
        _columnsAddresstable.put("savedate", new TableInfo.Column("savedate", "TEXT", false, 0));
        _columnsAddresstable.put("lattitude", new TableInfo.Column("lattitude", "TEXT", false, 0));
        _columnsAddresstable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddresstable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddresstable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddresstable = new TableInfo("addresstable", _columnsAddresstable, _foreignKeysAddresstable, _indicesAddresstable);
        final TableInfo _existingAddresstable = TableInfo.read(_db, "addresstable");
        if (! _infoAddresstable.equals(_existingAddresstable)) {
          throw new IllegalStateException("Migration didn't properly handle addresstable(com.example.liveearthmap.models.AddressModel).\n"
                  + " Expected:\n" + _infoAddresstable + "\n"
                  + " Found:\n" + _existingAddresstable);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c68b1e419d913d9d8144c0680553a805", "5c76342a4ac25cf51a5284537dcdbc1d");
    // The file name comes from the builder configuration, and the callback routes create, upgrade
    // and open through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: no FTS shadow tables and no views, so only the two named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recentgeoname","addresstable");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recentgeoname`");
      _db.execSQL("DELETE FROM `addresstable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending changes to the main file;
      // the cursor is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GeonameDao geonameDao() {
    // Fast path with no locking once the DAO exists.
    if (_geonameDao != null) {
      return _geonameDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so two threads that both passed the first check build only one
        // instance.
        if(_geonameDao == null) {
          _geonameDao = new GeonameDao_Impl(this);
        }
        return _geonameDao;
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    // Same double-checked pattern as geonameDao; the new DAO receives this database.
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }
}
