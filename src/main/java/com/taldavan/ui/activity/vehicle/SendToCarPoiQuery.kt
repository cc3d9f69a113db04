/*
 * Looks up AMap input tips for a keyword and loads the usable ones into the activity's result
 * list. run() wraps one Inputtips in a flow and runs the request on Dispatchers.Default. Errors
 * are only logged, so the list stays unchanged, and the activity's views are updated in the
 * collector.
 */
package com.taldavan.ui.activity.vehicle

import android.view.View
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.taldavan.ext.xtCollect
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

// Requests input tips for the keyword and shows only those that carry a location and a POI id.
class SendToCarPoiQuery(
    private val activity: SendToCarActivity,
    private val keyword: String,
) {
    suspend fun run() {
        LogUtils.d("queryPoiByKeyword: $keyword")
        val query = InputtipsQuery(keyword, "")
        val inputTips = Inputtips(activity, query)
        flowOf(inputTips)
            .map { it.requestInputtips() }
            .flowOn(Dispatchers.Default)
            .catch { t ->
                LogUtils.e("queryPoi failed: $t")
            }
            .xtCollect {
                activity.switchSearchMode(true)
                activity.adapter.isHistory = false
                val binding = activity.dataBinding
                binding.clearHistory.visibility = View.GONE
                // Drops tips that lack a point or have an empty POI id; for example, three tips
                // where one has no point leave two rows.
                activity.adapter.setList(it.filter { tip -> tip.point != null && !tip.poiID.isNullOrEmpty() })
                binding.recyclerView.scrollToPosition(0)
            }
    }
}
