/*
 * Reads the bundled province list and the city-to-area mapping from asset JSON files, parsing each
 * with Moshi in its own flow on the IO dispatcher. The two results are combined into a pair whose
 * sizes are only logged. A read or parse failure is printed and ends the flow.
 */
package com.taldavan.ui.activity.fleamarket

import com.squareup.moshi.Types
import com.taldavan.pojo.region.Area
import com.taldavan.pojo.region.Province
import com.taldavan.utils.JsonAdapter
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import okio.buffer
import okio.source

class FleaMarketPublishPostActivityLoadDataClosure(
    private val activity: FleaMarketPublishPostActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * The final collect() starts both flows and suspends until they finish. combine waits for one
     * emission from each, so the log runs once. flowOn(Main) affects only combine, catch and
     * onEach, and parsing stays on IO.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val cityFlow = flow {
            val adapter = JsonAdapter.adapter.adapter<List<Province>>(
                Types.newParameterizedType(List::class.java, Province::class.java)
            )
            val stream = activity.assets.open("regions/city.json")
            // A JSON null becomes an empty list. A missing asset or malformed JSON throws, and the
            // catch step below handles it.
            val provinces = adapter.fromJson(stream.source().buffer()) ?: mutableListOf()

            emit(provinces)
        }.flowOn(Dispatchers.IO)

        // Area mapping parsed on the IO dispatcher.
        val areaFlow = flow {
            val adapter = JsonAdapter.adapter.adapter<Map<String, List<Area>>>(
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Types.newParameterizedType(List::class.java, Area::class.java)
                )
            )
            val stream = activity.assets.open("regions/area.json")
            // Same fallback as the province list: a JSON null gives an empty map, while read or
            // parse errors go to catch.
            val cityAreaMapping = adapter.fromJson(stream.source().buffer()) ?: mutableMapOf()

            emit(cityAreaMapping)
        }.flowOn(Dispatchers.IO)

        // Concurrently read data
        combine(cityFlow, areaFlow) { a, b -> Pair(a, b) }
            .catch { cause -> cause.printStackTrace() }
            .onEach { (cities, areas) ->
                LogUtils.d("read from file: ${cities?.size}, ${areas.size}")
            }
            .flowOn(Dispatchers.Main)
            .collect()
    }
}
