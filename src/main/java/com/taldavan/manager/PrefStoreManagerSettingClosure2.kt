package com.taldavan.manager

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.createDataStore
import app.manager.PrefStore

class PrefStoreManagerSettingClosure2(private val manager: PrefStore) : () -> DataStore<Preferences> {
    /**
     * Each call creates the data store named "settings"; callers should invoke this once rather
     * than per read.
     */
    override fun invoke(): DataStore<Preferences> {
        return manager.context.createDataStore("settings")
    }
}
