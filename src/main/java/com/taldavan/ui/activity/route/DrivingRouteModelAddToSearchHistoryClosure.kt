/*
 * Moves a picked POI to the front of the stored search history. It reads the current list once
 * from the model's searchHistory flow, drops an earlier entry with the same poiId, puts the item
 * at index 0 and writes the whole list back as JSON under the same preferences key.
 */
package com.taldavan.ui.activity.route

import androidx.datastore.preferences.core.edit
import com.amap.api.services.core.PoiItem
import com.squareup.moshi.Types
import com.taldavan.utils.JsonAdapter
import app.manager.PrefStore
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * 添加到搜索历史
 */
class DrivingRouteModelAddToSearchHistoryClosure(
    private val model: DrivingRouteModel,
    private val item: PoiItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val historyList = model.searchHistory.firstOrNull() ?: mutableListOf()
        // 去重逻辑
        val indexToRemove = historyList.indexOfFirst { it.poiId == item.poiId }
        // Only the first match is removed. For example, picking the third entry again moves it to
        // the front and leaves the size unchanged.
        if (indexToRemove > -1) {
            historyList.removeAt(indexToRemove)
        }
        historyList.add(0, item)
        // A failed write is only logged, so the caller sees no error.
        try {
            PrefStore.getInstance().dataStore
                .edit { preferences ->
                    val type = Types.newParameterizedType(
                        MutableList::class.java,
                        PoiItem::class.java
                    )
                    val adapter = JsonAdapter.adapter.adapter<List<PoiItem>>(type)
                    preferences[PrefStore.mapSearchHistoryKey] = adapter.toJson(historyList)
                }
        } catch (e: Exception) {
            Logger.d("addToSearchHistory save data failed: $e")
        }
    }
}
