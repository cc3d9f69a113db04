package com.taldavan.manager

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import e.b.n.d.j

object SettingDataStoreProvider : () -> DataStore<Preferences> {

    override fun invoke(): DataStore<Preferences> {
        // Each call reads the current value rather than caching the store here.
        return j.a().c.value
    }

}
