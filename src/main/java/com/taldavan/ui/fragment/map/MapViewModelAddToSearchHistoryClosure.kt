/*
 * Reads one snapshot of the history, removes any entry with the same poiId as the item, puts the
 * item first and writes the whole list back as JSON. For example, history A, B, C with item B
 * becomes B, A, C. A failed save is logged and not rethrown.
 */
package com.taldavan.ui.fragment.map

import androidx.datastore.preferences.core.edit
import app.manager.PrefStore
import com.amap.api.services.core.PoiItem
import com.taldavan.utils.JsonAdapter
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import com.squareup.moshi.Types

class MapViewModelAddToSearchHistoryClosure(
    private val viewModel: MapViewModel,
    private val item: PoiItem
) : suspend (CoroutineScope) -> Unit {

    /** Moves the item to the top of the saved search history. */
    override suspend fun invoke(scope: CoroutineScope) {
        // firstOrNull takes only the current value. The list it gives back is a fresh mutable
        // copy, so editing it changes nothing stored until the write below.
        val data = viewModel.searchHistoryFlow.firstOrNull() ?: mutableListOf()
        val duplicateIndex = data.indexOfFirst {
            it.poiId == item.poiId
        }
        if (duplicateIndex > -1) {
            data.removeAt(duplicateIndex)
        }
        data.add(0, item)
        try {
            PrefStore.safeInstance.dataStore.edit { prefs ->
                prefs[PrefStore.mapSearchHistoryKey] = JsonAdapter.adapter.adapter<List<PoiItem>?>(
                    Types.newParameterizedType(List::class.java, PoiItem::class.java)
                ).toJson(data)
            }
        } catch (e: Exception) {
            Logger.log("addToSearchHistory save data failed: $e")
        }
    }
}
