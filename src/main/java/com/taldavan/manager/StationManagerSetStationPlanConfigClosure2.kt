/*
 * Stores every given key and value into the preferences it receives, in the suspend form a data
 * store edit takes.
 */
package com.taldavan.manager

import androidx.datastore.preferences.core.MutablePreferences

class StationManagerSetStationPlanConfigClosure2(
    val pair: Array<out Pair<StationManager.DataKey, String>>
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Pairs are applied in order, so a repeated key keeps its last value.
        for (entry in pair) {
            preferences[entry.first.key] = entry.second
        }
    }
}
