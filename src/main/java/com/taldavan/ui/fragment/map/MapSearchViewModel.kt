/*
 * Exposes the saved map search history as a flow that re-reads the stored preferences on every
 * change and decodes the stored JSON string into a mutable list of PoiItem through a Moshi List
 * adapter. A missing or empty string, or a null decode result, yields an empty mutable list, so
 * each emission is a list rather than null.
 */
package com.taldavan.ui.fragment.map

import android.app.Application
import com.amap.api.services.core.PoiItem
import com.squareup.moshi.Types
import com.taldavan.ui.BaseViewModel
import com.taldavan.utils.JsonAdapter
import app.manager.PrefStore
import kotlinx.coroutines.flow.map

class MapSearchViewModel(application: Application) :
    BaseViewModel(application) {

    // Saved map search history, decoded from the JSON stored in preferences
    val searchHistory = PrefStore.instance.dataStore.data
        .map { preferences -> preferences[PrefStore.mapSearchHistoryKey] }
        .map { jsonString ->
            jsonString?.takeIf { it.isNotEmpty() }?.let { json ->
                (JsonAdapter.adapter.adapter<List<PoiItem>>(
                    Types.newParameterizedType(
                        List::class.java, PoiItem::class.java
                    )
                ).fromJson(json) ?: mutableListOf()).toMutableList()
            } ?: mutableListOf()
        }

}
