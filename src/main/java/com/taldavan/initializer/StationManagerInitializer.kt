/*
 * Prepares the StationManager singleton at startup. It sets a preferences DataStore for station
 * config, the shared Room database and its toolDao, and then authReady.
 */
package com.taldavan.initializer

import android.content.Context
import androidx.datastore.preferences.createDataStore
import androidx.startup.Initializer
import com.taldavan.db.AppDatabase
import com.taldavan.manager.StationManager

class StationManagerInitializer : Initializer<Any> {
  override fun create(context: Context): Any {
    return StationManager.getInstance().apply {
      context.applicationContext
      // App Startup runs create once, so only one DataStore is created for this file name.
      stationConfigDataStore = context.createDataStore(name = "xt_station_config")
      this.database = AppDatabase.getInstance(context)
      // dao reads database, so the database has to be assigned first.
      dao = database.toolDao()
      authReady = true
    }
  }

  override fun dependencies(): MutableList<Class<out Initializer<*>>> {
    return mutableListOf()
  }
}
