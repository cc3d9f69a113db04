/*
 * Keeps one shared StationManager that exposes station plan settings from a preferences data store
 * as flows and holds a database and a callback object; each lateinit field must be assigned before
 * it is read.
 */
package com.taldavan.manager

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.manager.ManagerBase
import app.db.dao.ClickCallback
import com.taldavan.db.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StationManager : ManagerBase() {

    companion object {
        /**
         * SYNCHRONIZED lazy builds the instance once, even when several threads call getInstance
         * together.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StationManager() }
        fun getInstance() = instance.value
    }

    lateinit var database: AppDatabase

    lateinit var dao: ClickCallback

    lateinit var stationConfigDataStore: DataStore<Preferences>

    // Emits the stored value for the given key on every change of the data store
    fun getStationPlanData(dataKey: DataKey): Flow<String?> =
        stationConfigDataStore.data.map { pref ->
            pref[dataKey.key]
        }

    /**
     * Each entry carries the string preference key its value is stored under.
     */
    enum class DataKey(val key: Preferences.Key<String>) {
        PLAN_TYPE(stringPreferencesKey("plan_type")),
        PLAN_DISTANCE(stringPreferencesKey("plan_distance"));
    }
}
