/*
 * Room database implementation that builds, opens and validates a four-table SQLite schema and
 * serves three DAO instances. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops
 * and checks the schema at version 2, then hands it to the configured SupportSQLiteOpenHelper
 * factory. createInvalidationTracker lists the same four tables so change notifications cover
 * them. Each DAO field is volatile and filled once by double-checked locking on this instance. The
 * column lists in createAllTables and onValidateSchema must stay in step, since validation
 * compares the live schema with the expected one.
 */
package com.taldavan.db;

import android.content.Context;

import app.db.dao.ClickCallback;
import app.db.dao.DismissCallback;
import app.db.dao.ScrollCallback;
import app.db.dao.StationDaoImpl;
import app.db.dao.ToolDaoImpl;
import app.db.dao.UserDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Database with four tables (stations, tesla_tools, users, taldavan_tools) and lazily created DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Backs toolDao(), which fills it with a StationDaoImpl; volatile so a thread reading it outside
   * the lock sees a fully published instance.
   */
  public volatile ClickCallback stationDao;

  /**
   * Backs infoDao(), which fills it with a ToolDaoImpl.
   */
  public volatile DismissCallback taldavanToolDao;

  /**
   * Backs cacheDao(), which fills it with a UserDaoImpl.
   */
  public volatile ScrollCallback teslaToolDao;

  @Override
  public ClickCallback toolDao() {
    // The unlocked read serves the common case; only early callers enter the lock, where the
    // second null check stops two threads from each creating a DAO.
    if (stationDao != null) {
      return stationDao;
    } else {
      synchronized(this) {
        if(stationDao == null) {
          stationDao = new StationDaoImpl(this);
        }
        return stationDao;
      }
    }
  }

  @Override
  public ScrollCallback cacheDao() {
    // Same double-checked pattern as toolDao, guarding the UserDaoImpl instance.
    if (teslaToolDao != null) {
      return teslaToolDao;
    } else {
      synchronized(this) {
        if(teslaToolDao == null) {
          teslaToolDao = new UserDaoImpl(this);
        }
        return teslaToolDao;
      }
    }
  }

  @Override
  public DismissCallback infoDao() {
    // Same pattern for the ToolDaoImpl instance; all three accessors lock on this, so creating one
    // DAO briefly blocks creation of the others.
    if (taldavanToolDao != null) {
      return taldavanToolDao;
    } else {
      synchronized(this) {
        if(taldavanToolDao == null) {
          taldavanToolDao = new ToolDaoImpl(this);
        }
        return taldavanToolDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread rather than blocking the UI on four deletes and a VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs share one transaction, so either every table is emptied or, if a
      // statement throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stations`");
      _db.execSQL("DELETE FROM `tesla_tools`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `taldavan_tools`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction comes first in the finally block so that the checkpoint and VACUUM
      // run outside it; they still run when a delete threw.
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log back into the main file so VACUUM can
      // reclaim the freed pages; the returned cursor is closed at once because only its side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so when a caller already holds an outer one,
      // the compaction is skipped and only the rows are deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so only the
    // four named tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stations","tesla_tools","users","taldavan_tools");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 2 is the schema version; RoomOpenHelper compares it with the version on disk and calls the
    // delegate hooks below to create, migrate, drop or validate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each NOT NULL column here must appear with notNull true in onValidateSchema, and each
        // PRIMARY KEY column with position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stations` (`object_id` TEXT NOT NULL, `nid` INTEGER, `title` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `country` TEXT NOT NULL, `hotel` INTEGER NOT NULL, `is_new_gb` INTEGER NOT NULL, `ac_pile` INTEGER, `dc_pile` INTEGER, `availableStalls` INTEGER, `totalStalls` INTEGER, `isClosed` INTEGER, `address` TEXT, `elevation` REAL, `station_type` TEXT NOT NULL, `updated_at` INTEGER NOT NULL DEFAULT 0, `company` TEXT, `tel` TEXT, `other_info` TEXT, PRIMARY KEY(`object_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tesla_tools` (`object_id` TEXT NOT NULL, `description` TEXT, `icon` TEXT, `title` TEXT, `type` TEXT NOT NULL, `require_login` INTEGER, `is_hide` INTEGER, `is_in_app` INTEGER, `require_certified` INTEGER, `url` TEXT, `is_new` INTEGER, PRIMARY KEY(`object_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`object_id` TEXT NOT NULL, `avatar_url` TEXT, `nickname` TEXT, `signature` TEXT, `gender` TEXT, PRIMARY KEY(`object_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `taldavan_tools` (`androidEndVersion` TEXT NOT NULL, `androidStartVersion` TEXT NOT NULL, `backgroundUrl` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `gotoUrl` TEXT NOT NULL, `gotoUrlCategory` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `iosEndVersion` TEXT NOT NULL, `iosStartVersion` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `is_in_app` INTEGER NOT NULL, `object_id` TEXT NOT NULL, `requireCertified` INTEGER NOT NULL, `requireLogin` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `isNew` INTEGER, `isService` INTEGER, PRIMARY KEY(`object_id`))");
        // room_master_table keeps one row, id 42, holding the same identity hash string passed to
        // RoomOpenHelper after this delegate, so a later open can check the stored schema against
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3464a765eed19465bd5f71a914368573')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // During a destructive migration RoomOpenHelper follows these drops with createAllTables;
        // the callbacks below run after the old tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `stations`");
        _db.execSQL("DROP TABLE IF EXISTS `tesla_tools`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `taldavan_tools`");
        // mCallbacks is null when none were registered; otherwise each callback is told in list
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called by RoomOpenHelper after createAllTables for a newly created file, and only
        // forwards to each registered callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker initialised before callbacks run, so a
        // callback that queries or observes tables works on a ready database.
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
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, SQL type, not-null flag, primary-key position (0 for none),
        // default value and a created-from marker. The map is sized for the 20 columns of the
        // stations CREATE statement, with object_id at position 1 as the sole key.
        final HashMap<String, TableInfo.Column> _columnsStations = new HashMap<String, TableInfo.Column>(20);
        _columnsStations.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 1, null, 1));
        _columnsStations.put("nid", new TableInfo.Column("nid", "INTEGER", false, 0, null, 1));
        _columnsStations.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsStations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsStations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsStations.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        _columnsStations.put("hotel", new TableInfo.Column("hotel", "INTEGER", true, 0, null, 1));
        _columnsStations.put("is_new_gb", new TableInfo.Column("is_new_gb", "INTEGER", true, 0, null, 1));
        _columnsStations.put("ac_pile", new TableInfo.Column("ac_pile", "INTEGER", false, 0, null, 1));
        _columnsStations.put("dc_pile", new TableInfo.Column("dc_pile", "INTEGER", false, 0, null, 1));
        _columnsStations.put("availableStalls", new TableInfo.Column("availableStalls", "INTEGER", false, 0, null, 1));
        _columnsStations.put("totalStalls", new TableInfo.Column("totalStalls", "INTEGER", false, 0, null, 1));
        _columnsStations.put("isClosed", new TableInfo.Column("isClosed", "INTEGER", false, 0, null, 1));
        _columnsStations.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsStations.put("elevation", new TableInfo.Column("elevation", "REAL", false, 0, null, 1));
        _columnsStations.put("station_type", new TableInfo.Column("station_type", "TEXT", true, 0, null, 1));
        // The default "0" must match DEFAULT 0 in CREATE TABLE, or validation reports the table as
        // changed.
        _columnsStations.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, "0", 1));
        _columnsStations.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        _columnsStations.put("tel", new TableInfo.Column("tel", "TEXT", false, 0, null, 1));
        _columnsStations.put("other_info", new TableInfo.Column("other_info", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStations = new TableInfo("stations", _columnsStations, _foreignKeysStations, _indicesStations);
        // TableInfo.read inspects the live table; equals compares columns, foreign keys and
        // indices, so any difference in type, nullability, key position or default fails.
        final TableInfo _existingStations = TableInfo.read(_db, "stations");
        if (!_infoStations.equals(_existingStations)) {
          // Validation stops at the first mismatching table; the message names it, its entity
          // class, and both the expected and found layouts.
          return new RoomOpenHelper.ValidationResult(false, "stations(com.taldavan.pojo.StationBean).\n"
                  + " Expected:\n" + _infoStations + "\n"
                  + " Found:\n" + _existingStations);
        }
        // Same check for tesla_tools with its 11 columns, where only object_id and type are NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsTeslaTools = new HashMap<String, TableInfo.Column>(11);
        _columnsTeslaTools.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 1, null, 1));
        _columnsTeslaTools.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsTeslaTools.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsTeslaTools.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTeslaTools.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsTeslaTools.put("require_login", new TableInfo.Column("require_login", "INTEGER", false, 0, null, 1));
        _columnsTeslaTools.put("is_hide", new TableInfo.Column("is_hide", "INTEGER", false, 0, null, 1));
        _columnsTeslaTools.put("is_in_app", new TableInfo.Column("is_in_app", "INTEGER", false, 0, null, 1));
        _columnsTeslaTools.put("require_certified", new TableInfo.Column("require_certified", "INTEGER", false, 0, null, 1));
        _columnsTeslaTools.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsTeslaTools.put("is_new", new TableInfo.Column("is_new", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeslaTools = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeslaTools = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeslaTools = new TableInfo("tesla_tools", _columnsTeslaTools, _foreignKeysTeslaTools, _indicesTeslaTools);
        final TableInfo _existingTeslaTools = TableInfo.read(_db, "tesla_tools");
        if (!_infoTeslaTools.equals(_existingTeslaTools)) {
          return new RoomOpenHelper.ValidationResult(false, "tesla_tools(com.taldavan.pojo.TeslaToolItem).\n"
                  + " Expected:\n" + _infoTeslaTools + "\n"
                  + " Found:\n" + _existingTeslaTools);
        }
        // users has five columns, and only object_id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(5);
        _columnsUsers.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 1, null, 1));
        _columnsUsers.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1));
        _columnsUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsUsers.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, 1));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.taldavan.pojo.UserInfo).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // taldavan_tools marks every column except subtitle, isNew and isService as NOT NULL,
        // matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTaldavanTools = new HashMap<String, TableInfo.Column>(18);
        _columnsTaldavanTools.put("androidEndVersion", new TableInfo.Column("androidEndVersion", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("androidStartVersion", new TableInfo.Column("androidStartVersion", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("backgroundUrl", new TableInfo.Column("backgroundUrl", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
        _columnsTaldavanTools.put("gotoUrl", new TableInfo.Column("gotoUrl", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("gotoUrlCategory", new TableInfo.Column("gotoUrlCategory", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("iosEndVersion", new TableInfo.Column("iosEndVersion", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("iosStartVersion", new TableInfo.Column("iosStartVersion", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsTaldavanTools.put("is_in_app", new TableInfo.Column("is_in_app", "INTEGER", true, 0, null, 1));
        _columnsTaldavanTools.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 1, null, 1));
        _columnsTaldavanTools.put("requireCertified", new TableInfo.Column("requireCertified", "INTEGER", true, 0, null, 1));
        _columnsTaldavanTools.put("requireLogin", new TableInfo.Column("requireLogin", "INTEGER", true, 0, null, 1));
        _columnsTaldavanTools.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsTaldavanTools.put("isNew", new TableInfo.Column("isNew", "INTEGER", false, 0, null, 1));
        _columnsTaldavanTools.put("isService", new TableInfo.Column("isService", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaldavanTools = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaldavanTools = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaldavanTools = new TableInfo("taldavan_tools", _columnsTaldavanTools, _foreignKeysTaldavanTools, _indicesTaldavanTools);
        final TableInfo _existingTaldavanTools = TableInfo.read(_db, "taldavan_tools");
        if (!_infoTaldavanTools.equals(_existingTaldavanTools)) {
          return new RoomOpenHelper.ValidationResult(false, "taldavan_tools(com.taldavan.pojo.TaldavanToolItem).\n"
                  + " Expected:\n" + _infoTaldavanTools + "\n"
                  + " Found:\n" + _existingTaldavanTools);
        }
        // Reached only when all four tables match; a true result with no message lets the open
        // proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty: this schema needs no work after migrations run.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "3464a765eed19465bd5f71a914368573", "9f08bfb9a8e04b5390c062a67173d07f");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context cannot build the SQLite configuration, so it is rejected before any helper is
    // made.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper config carries the name and callback; the database stays out of the no-backup
    // directory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(_name)
        .callback(_openCallback)
        .build();
    // The factory from the Room configuration picks the concrete helper; the callback above runs
    // when that helper first opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
