/*
 * Runs an input-tips keyword search and fills the fragment's list with the results. When invoked,
 * it collects the flow from searchInputTipsKeywordFlow. It turns each usable tip into a PoiItem
 * and hands the whole list to fragment.adapter. A failure in the request or in the conversion is
 * logged and shown as a snackbar.
 */
package com.taldavan.ui.fragment.map

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.showWith
import com.taldavan.ext.makeSnackbar

/**
 * <pre>
 * <p>
 * 地址/关键词搜索
 * <p>
 * </pre>
 */
class MapSearchFragmentSearchInputTipsKeywordClosure(
    private val fragment: MapSearchFragment,
    private val keyword: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requestFlow = searchInputTipsKeywordFlow(keyword = keyword)

        // Tips whose location or id is not a non-blank String are dropped. A null response gives a
        // null list, which goes straight to setList.
        requestFlow.onEach { responses ->
            val poiItems = responses
                ?.filter { !(it.location as? String).isNullOrBlank() && !(it.id as? String).isNullOrBlank() }
                ?.map { tip ->
                    // location is "longitude,latitude"
                    val location = (tip.location as? String)?.trim()?.let {
                        // Without a comma the location becomes null. "1,2,3" splits into three
                        // parts, fails the size check and also yields null.
                        when {
                            !it.contains(",") -> null
                            it.isNotEmpty() -> it.split(",")
                            else -> null
                        }
                    }
                        ?.takeIf { it.size == 2 }
                        ?.let {
                            // The string is "longitude,latitude", so index 1 is latitude:
                            // "116.4,39.9" gives LatLonPoint(39.9, 116.4). A non-numeric part
                            // throws and reaches the catch below.
                            LatLonPoint(
                                it[1].toDouble(),
                                it[0].toDouble()
                            )
                        }
                    // District and address are joined with no separator, so "Haidian" and "Road 1"
                    // give "HaidianRoad 1".
                    PoiItem(
                        tip.id.toString(),
                        location,
                        tip.name,
                        tip.district + tip.address
                    )
                        .apply {
                            this.setAdCode(tip.adcode)
                            this.setTypeCode(tip.typecode)
                        }.also {
                            Logger.log(6, "MSH", tip.toString())
                        }
                }
            fragment.adapter.setList(poiItems)
        }.catch { error ->
            Logger.error("query Poi failed: $error")
            makeSnackbar("搜索失败", fragment.dataBinding.rootLayout).showWith(
                MapSearchFragmentSearchInputTipsKeywordClosure1x1x1
            )
        }.collect()
    }

}
