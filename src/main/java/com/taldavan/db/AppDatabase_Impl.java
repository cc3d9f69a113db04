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

import u.a0.k;
import u.a0.m;

/**
 * Database with four tables (stations, tesla_tools, users, taldavan_tools) and lazily created DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The fields are volatile so that a DAO published by the double-checked locking below is fully
   * built before another thread reads it.
   */
  public volatile ClickCallback stationDao;

  public volatile DismissCallback taldavanToolDao;

  public volatile ScrollCallback teslaToolDao;

  @Override
  public ClickCallback getToolDao() {
    // Fast path with no lock; the null check is repeated inside the lock so that only one instance
    // is ever built.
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

  /**
   * Note that the teslaToolDao field holds a UserDaoImpl, so the field names do not match the DAO
   * types.
   */
  @Override
  public ScrollCallback getCacheDao() {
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
  public DismissCallback getInfoDao() {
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

  /**
   * Empties all four tables in one transaction. It must not run on the main thread, which is
   * checked first.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final u.c0.a.b _db = super.getOpenHelper().c0();
    try {
      super.beginTransaction();
      _db.s("DELETE FROM `stations`");
      _db.s("DELETE FROM `tesla_tools`");
      _db.s("DELETE FROM `users`");
      _db.s("DELETE FROM `taldavan_tools`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even if a delete failed. The full WAL checkpoint writes
      // the deleted pages back to the main file before any VACUUM.
      _db.d0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped whenever one is still open.
      if (!_db.k0()) {
        _db.s("VACUUM");
      }
    }
  }

  /**
   * The invalidation tracker watches exactly these four tables. A table added to the schema must
   * also be listed here, or observers will miss its changes.
   */
  @Override
  public k createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new k(this, _shadowTablesMap, _viewTables, "stations","tesla_tools","users","taldavan_tools");
  }

  @Override
  public u.c0.a.c createOpenHelper(u.a0.d configuration) {
    // The 2 passed here is the schema version; changing any table also needs a new version, new
    // hashes and a migration.
    final m _openCallback = new m(configuration, new m.a(2) {
      @Override
      public void createAllTables(u.c0.a.b _db) {
        // The column names, types, nullability and primary key here must match onValidateSchema
        // exactly, or validation fails on every open.
        _db.s("CREATE TABLE IF NOT EXISTS `stations` (`object_id` TEXT NOT NULL, `nid` INTEGER, `title` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `country` TEXT NOT NULL, `hotel` INTEGER NOT NULL, `is_new_gb` INTEGER NOT NULL, `ac_pile` INTEGER, `dc_pile` INTEGER, `availableStalls` INTEGER, `totalStalls` INTEGER, `isClosed` INTEGER, `address` TEXT, `elevation` REAL, `station_type` TEXT NOT NULL, `updated_at` INTEGER NOT NULL DEFAULT 0, `company` TEXT, `tel` TEXT, `other_info` TEXT, PRIMARY KEY(`object_id`))");
        _db.s("CREATE TABLE IF NOT EXISTS `tesla_tools` (`object_id` TEXT NOT NULL, `description` TEXT, `icon` TEXT, `title` TEXT, `type` TEXT NOT NULL, `require_login` INTEGER, `is_hide` INTEGER, `is_in_app` INTEGER, `require_certified` INTEGER, `url` TEXT, `is_new` INTEGER, PRIMARY KEY(`object_id`))");
        _db.s("CREATE TABLE IF NOT EXISTS `users` (`object_id` TEXT NOT NULL, `avatar_url` TEXT, `nickname` TEXT, `signature` TEXT, `gender` TEXT, PRIMARY KEY(`object_id`))");
        _db.s("CREATE TABLE IF NOT EXISTS `taldavan_tools` (`androidEndVersion` TEXT NOT NULL, `androidStartVersion` TEXT NOT NULL, `backgroundUrl` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `gotoUrl` TEXT NOT NULL, `gotoUrlCategory` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `iosEndVersion` TEXT NOT NULL, `iosStartVersion` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `is_in_app` INTEGER NOT NULL, `object_id` TEXT NOT NULL, `requireCertified` INTEGER NOT NULL, `requireLogin` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `isNew` INTEGER, `isService` INTEGER, PRIMARY KEY(`object_id`))");
        _db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored here must match the first hash passed to the open callback
        // below; on a mismatch the open fails.
        _db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3464a765eed19465bd5f71a914368573')");
      }

      @Override
      public void dropAllTables(u.c0.a.b _db) {
        _db.s("DROP TABLE IF EXISTS `stations`");
        _db.s("DROP TABLE IF EXISTS `tesla_tools`");
        _db.s("DROP TABLE IF EXISTS `users`");
        _db.s("DROP TABLE IF EXISTS `taldavan_tools`");
        // Listeners hear of a destructive migration only after every table has been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(u.c0.a.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(u.c0.a.b _db) {
        // The database reference is stored and the tracker started before listener onOpen calls,
        // so listeners can already run queries.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(u.c0.a.b _db) {
        u.a0.u.b.a(_db);
      }

      @Override
      public m.b onValidateSchema(u.c0.a.b _db) {
        // Each table's expected shape is compared with what is on disk; the first mismatch stops
        // validation and reports the entity class plus the expected and found schemas.
        final HashMap<String, u.a0.u.d.a> _columnsStations = new HashMap<String, u.a0.u.d.a>(20);
        _columnsStations.put("object_id", new u.a0.u.d.a("object_id", "TEXT", true, 1, null, 1));
        _columnsStations.put("nid", new u.a0.u.d.a("nid", "INTEGER", false, 0, null, 1));
        _columnsStations.put("title", new u.a0.u.d.a("title", "TEXT", false, 0, null, 1));
        _columnsStations.put("longitude", new u.a0.u.d.a("longitude", "REAL", true, 0, null, 1));
        _columnsStations.put("latitude", new u.a0.u.d.a("latitude", "REAL", true, 0, null, 1));
        _columnsStations.put("country", new u.a0.u.d.a("country", "TEXT", true, 0, null, 1));
        _columnsStations.put("hotel", new u.a0.u.d.a("hotel", "INTEGER", true, 0, null, 1));
        _columnsStations.put("is_new_gb", new u.a0.u.d.a("is_new_gb", "INTEGER", true, 0, null, 1));
        _columnsStations.put("ac_pile", new u.a0.u.d.a("ac_pile", "INTEGER", false, 0, null, 1));
        _columnsStations.put("dc_pile", new u.a0.u.d.a("dc_pile", "INTEGER", false, 0, null, 1));
        _columnsStations.put("availableStalls", new u.a0.u.d.a("availableStalls", "INTEGER", false, 0, null, 1));
        _columnsStations.put("totalStalls", new u.a0.u.d.a("totalStalls", "INTEGER", false, 0, null, 1));
        _columnsStations.put("isClosed", new u.a0.u.d.a("isClosed", "INTEGER", false, 0, null, 1));
        _columnsStations.put("address", new u.a0.u.d.a("address", "TEXT", false, 0, null, 1));
        _columnsStations.put("elevation", new u.a0.u.d.a("elevation", "REAL", false, 0, null, 1));
        _columnsStations.put("station_type", new u.a0.u.d.a("station_type", "TEXT", true, 0, null, 1));
        // updated_at is the only column with a default; the "0" here must match DEFAULT 0 in its
        // CREATE statement.
        _columnsStations.put("updated_at", new u.a0.u.d.a("updated_at", "INTEGER", true, 0, "0", 1));
        _columnsStations.put("company", new u.a0.u.d.a("company", "TEXT", false, 0, null, 1));
        _columnsStations.put("tel", new u.a0.u.d.a("tel", "TEXT", false, 0, null, 1));
        _columnsStations.put("other_info", new u.a0.u.d.a("other_info", "TEXT", false, 0, null, 1));
        final HashSet<u.a0.u.d.b> _foreignKeysStations = new HashSet<u.a0.u.d.b>(0);
        final HashSet<u.a0.u.d.d_2> _indicesStations = new HashSet<u.a0.u.d.d_2>(0);
        final u.a0.u.d _infoStations = new u.a0.u.d("stations", _columnsStations, _foreignKeysStations, _indicesStations);
        final u.a0.u.d _existingStations = u.a0.u.d.a(_db, "stations");
        // On a mismatch the remaining tables are not checked.
        if (!_infoStations.equals(_existingStations)) {
          return new m.b(false, "stations(com.taldavan.pojo.StationBean).\n"
                  + " Expected:\n" + _infoStations + "\n"
                  + " Found:\n" + _existingStations);
        }
        final HashMap<String, u.a0.u.d.a> _columnsTeslaTools = new HashMap<String, u.a0.u.d.a>(11);
        _columnsTeslaTools.put("object_id", new u.a0.u.d.a("object_id", "TEXT", true, 1, null, 1));
        _columnsTeslaTools.put("description", new u.a0.u.d.a("description", "TEXT", false, 0, null, 1));
        _columnsTeslaTools.put("icon", new u.a0.u.d.a("icon", "TEXT", false, 0, null, 1));
        _columnsTeslaTools.put("title", new u.a0.u.d.a("title", "TEXT", false, 0, null, 1));
        _columnsTeslaTools.put("type", new u.a0.u.d.a("type", "TEXT", true, 0, null, 1));
        _columnsTeslaTools.put("require_login", new u.a0.u.d.a("require_login", "INTEGER", false, 0, null, 1));
        _columnsTeslaTools.put("is_hide", new u.a0.u.d.a("is_hide", "INTEGER", false, 0, null, 1));
        _columnsTeslaTools.put("is_in_app", new u.a0.u.d.a("is_in_app", "INTEGER", false, 0, null, 1));
        _columnsTeslaTools.put("require_certified", new u.a0.u.d.a("require_certified", "INTEGER", false, 0, null, 1));
        _columnsTeslaTools.put("url", new u.a0.u.d.a("url", "TEXT", false, 0, null, 1));
        _columnsTeslaTools.put("is_new", new u.a0.u.d.a("is_new", "INTEGER", false, 0, null, 1));
        final HashSet<u.a0.u.d.b> _foreignKeysTeslaTools = new HashSet<u.a0.u.d.b>(0);
        final HashSet<u.a0.u.d.d_2> _indicesTeslaTools = new HashSet<u.a0.u.d.d_2>(0);
        final u.a0.u.d _infoTeslaTools = new u.a0.u.d("tesla_tools", _columnsTeslaTools, _foreignKeysTeslaTools, _indicesTeslaTools);
        final u.a0.u.d _existingTeslaTools = u.a0.u.d.a(_db, "tesla_tools");
        if (!_infoTeslaTools.equals(_existingTeslaTools)) {
          return new m.b(false, "tesla_tools(com.taldavan.pojo.TeslaToolItem).\n"
                  + " Expected:\n" + _infoTeslaTools + "\n"
                  + " Found:\n" + _existingTeslaTools);
        }
        final HashMap<String, u.a0.u.d.a> _columnsUsers = new HashMap<String, u.a0.u.d.a>(5);
        _columnsUsers.put("object_id", new u.a0.u.d.a("object_id", "TEXT", true, 1, null, 1));
        _columnsUsers.put("avatar_url", new u.a0.u.d.a("avatar_url", "TEXT", false, 0, null, 1));
        _columnsUsers.put("nickname", new u.a0.u.d.a("nickname", "TEXT", false, 0, null, 1));
        _columnsUsers.put("signature", new u.a0.u.d.a("signature", "TEXT", false, 0, null, 1));
        _columnsUsers.put("gender", new u.a0.u.d.a("gender", "TEXT", false, 0, null, 1));
        final HashSet<u.a0.u.d.b> _foreignKeysUsers = new HashSet<u.a0.u.d.b>(0);
        final HashSet<u.a0.u.d.d_2> _indicesUsers = new HashSet<u.a0.u.d.d_2>(0);
        final u.a0.u.d _infoUsers = new u.a0.u.d("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final u.a0.u.d _existingUsers = u.a0.u.d.a(_db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new m.b(false, "users(com.taldavan.pojo.UserInfo).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, u.a0.u.d.a> _columnsTaldavanTools = new HashMap<String, u.a0.u.d.a>(18);
        _columnsTaldavanTools.put("androidEndVersion", new u.a0.u.d.a("androidEndVersion", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("androidStartVersion", new u.a0.u.d.a("androidStartVersion", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("backgroundUrl", new u.a0.u.d.a("backgroundUrl", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("displayOrder", new u.a0.u.d.a("displayOrder", "INTEGER", true, 0, null, 1));
        _columnsTaldavanTools.put("gotoUrl", new u.a0.u.d.a("gotoUrl", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("gotoUrlCategory", new u.a0.u.d.a("gotoUrlCategory", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("iconUrl", new u.a0.u.d.a("iconUrl", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("iosEndVersion", new u.a0.u.d.a("iosEndVersion", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("iosStartVersion", new u.a0.u.d.a("iosStartVersion", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("isDeleted", new u.a0.u.d.a("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsTaldavanTools.put("is_in_app", new u.a0.u.d.a("is_in_app", "INTEGER", true, 0, null, 1));
        // object_id is declared in the middle of the column list but is still the sole primary key
        // (position 1).
        _columnsTaldavanTools.put("object_id", new u.a0.u.d.a("object_id", "TEXT", true, 1, null, 1));
        _columnsTaldavanTools.put("requireCertified", new u.a0.u.d.a("requireCertified", "INTEGER", true, 0, null, 1));
        _columnsTaldavanTools.put("requireLogin", new u.a0.u.d.a("requireLogin", "INTEGER", true, 0, null, 1));
        _columnsTaldavanTools.put("title", new u.a0.u.d.a("title", "TEXT", true, 0, null, 1));
        _columnsTaldavanTools.put("subtitle", new u.a0.u.d.a("subtitle", "TEXT", false, 0, null, 1));
        _columnsTaldavanTools.put("isNew", new u.a0.u.d.a("isNew", "INTEGER", false, 0, null, 1));
        _columnsTaldavanTools.put("isService", new u.a0.u.d.a("isService", "INTEGER", false, 0, null, 1));
        final HashSet<u.a0.u.d.b> _foreignKeysTaldavanTools = new HashSet<u.a0.u.d.b>(0);
        final HashSet<u.a0.u.d.d_2> _indicesTaldavanTools = new HashSet<u.a0.u.d.d_2>(0);
        final u.a0.u.d _infoTaldavanTools = new u.a0.u.d("taldavan_tools", _columnsTaldavanTools, _foreignKeysTaldavanTools, _indicesTaldavanTools);
        final u.a0.u.d _existingTaldavanTools = u.a0.u.d.a(_db, "taldavan_tools");
        if (!_infoTaldavanTools.equals(_existingTaldavanTools)) {
          return new m.b(false, "taldavan_tools(com.taldavan.pojo.TaldavanToolItem).\n"
                  + " Expected:\n" + _infoTaldavanTools + "\n"
                  + " Found:\n" + _existingTaldavanTools);
        }
        // Validation passes only when all four tables match.
        return new m.b(true, null);
      }

      @Override
      public void onPostMigrate(u.c0.a.b _db) {
      }
    }, "3464a765eed19465bd5f71a914368573", "9f08bfb9a8e04b5390c062a67173d07f");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The open helper needs a context, so a configuration without one is rejected before the
    // helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The false argument is passed through unchanged into the helper config along with the name
    // and callback.
    final u.c0.a.c.b _sqliteConfig = new u.c0.a.c.b(_context, _name, _openCallback, false);
    final u.c0.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }
}
