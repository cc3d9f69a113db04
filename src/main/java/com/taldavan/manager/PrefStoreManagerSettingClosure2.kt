package com.taldavan.manager

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.createDataStore

class PrefStoreManagerSettingClosure2(private val manager: PrefStoreManager) : () -> DataStore<Preferences> {
    /**
     * Each call returns whatever f.C gives for "settings"; callers should invoke this once rather
     * than per read.
     */
    override fun invoke(): DataStore<Preferences> {
        return manager.context.createDataStore("settings")
    }
}
