/*
 * Runs the hot search keyword request as a suspend callback: each HotSearchKeyBean is logged,
 * reduced to its results' q values, passed to an onEach handler, then collected with xtCollect.
 */
package com.taldavan.ui.fragment.discover

import app.log.core.util.Logger
import com.taldavan.pojo.HotSearchKeyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.xtCollect
import com.taldavan.ext.requestFlow

class DiscoverViewModelRequestSearchHotKeywordClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (requestFlow(block = DiscoverViewModelRequestSearchHotKeywordClosure1x1())
                .map { bean: HotSearchKeyBean ->
                    Logger.log("hotSearchKey3: $bean")
                    // 只保留热搜词文本
                    bean.results.map {
                        it.q
                    }.toList()
                }.onEach(DiscoverViewModelRequestSearchHotKeywordClosure1x3())
                .catch(DiscoverViewModelRequestSearchHotKeywordClosure1x4())).xtCollect()
    }
}
