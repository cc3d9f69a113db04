/*
 * Adds a PoiItem to the saved map search history as a suspend block that takes a CoroutineScope.
 * It reads the current history once from the view model's flow and drops any earlier entry with
 * the same poiId. It then writes the list back as JSON, using the same parameterized adapter type
 * the view model decodes with.
 */
package com.taldavan.ui.fragment.map

import androidx.datastore.preferences.core.edit
import com.amap.api.services.core.PoiItem
import com.squareup.moshi.Types
import com.taldavan.utils.JsonAdapter
import app.log.core.util.Logger
import app.manager.PrefStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Moves the item to the front of the search history and saves the history
class MapSearchViewModelAddToSearchHistoryClosure(
    private val model: MapSearchViewModel,
    private val item: PoiItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = model.searchHistory.first()
        val mutableList = list ?: mutableListOf()
        // indexOfFirst gives -1 when nothing matches; for history [A, B] and item B it gives 1, so
        // B is removed and reinserted, giving [B, A] with no duplicate.
        val findItemAtIndex =
            mutableList.indexOfFirst { it.poiId == item.poiId }
        if (findItemAtIndex > -1) mutableList.removeAt(findItemAtIndex)
        mutableList.add(0, item)
        // Only the write is guarded; a failure while reading the history above propagates to the
        // caller.
        try {
            PrefStore.instance.dataStore.edit { preferences ->

                preferences[PrefStore.mapSearchHistoryKey] =
                    JsonAdapter.adapter.adapter<List<PoiItem>>(
                        Types.newParameterizedType(
                            List::class.java, PoiItem::class.java
                        )
                    ).toJson(mutableList)
            }
        } catch (e: Exception) {
            // Save failures are logged and swallowed, so the caller cannot tell whether the
            // history was stored.
            Logger.error("addToSearchHistory save data failed: $e")
        }
    }

}
