/*
 * Returns the settings DataStore from the PrefStore singleton, reading settingStore.value anew on
 * each call.
 */
package com.taldavan.manager

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.manager.PrefStore

object SettingDataStoreProvider : () -> DataStore<Preferences> {

    override fun invoke(): DataStore<Preferences> {
        return PrefStore.getInstance().settingStore.value
    }

}
