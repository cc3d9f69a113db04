/*
 * Loads a province list and an area map from bundled JSON assets on the IO dispatcher, pairs them,
 * and merges the areas into the dialog's cityAreas on the main dispatcher. Errors from either read
 * are printed, and the flow then ends without changing the dialog.
 */
package com.taldavan.utils.locationpicker

import app.log.core.util.Logger
import app.ui.region.RegionPickerDialog
import com.taldavan.ext.xtCollect
import com.taldavan.pojo.region.Area
import com.taldavan.pojo.region.Province
import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import okio.buffer
import okio.source
import com.squareup.moshi.Types

/**
 * Reads the province list and the area map from assets and stores the areas in the dialog.
 */
class RegionPickerFragmentLoadDataClosure(
    private val dialog: RegionPickerDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val citiesFlow = flow {
            val type = Types.newParameterizedType(
                List::class.java, Province::class.java
            )
            val adapter = JsonAdapter.adapter.adapter<List<Province>>(type)
            // requireContext throws if the dialog has no context; the catch below handles it.
            val cityJson = dialog.requireContext().assets.open("regions/city.json")
            val jsonSource = cityJson.source().buffer()
            // fromJson may yield null, so the province list stays nullable and is only used for
            // its logged size.
            emit(adapter.fromJson(jsonSource))
        }.flowOn(Dispatchers.IO)

        val areasFlow = flow {
            val type = Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Types.newParameterizedType(MutableList::class.java, Area::class.java)
            )
            val adapter = JsonAdapter.adapter.adapter<Map<String, MutableList<Area>>>(type)
            val areaJson = dialog.requireContext().assets.open("regions/area.json")
            val areaJsonAdapter = adapter.fromJson(areaJson.source().buffer())
            // A null map becomes empty, so putAll then adds nothing.
            emit(areaJsonAdapter ?: mutableMapOf())
        }.flowOn(Dispatchers.IO)
        // Each flow emits once, so combine produces a single pair after both reads finish.
        citiesFlow.combine(areasFlow) { city, area ->
            city to area
        }.catch {
            it.printStackTrace()
        }.onEach { (it, area) ->
            Logger.info("read from file: ${it?.size}, ${area.size}")
            // Existing entries with the same key are replaced.
            dialog.cityAreas.putAll(area)
        }.flowOn(Dispatchers.Main)
            .xtCollect(RegionPairCollector())
    }
}
