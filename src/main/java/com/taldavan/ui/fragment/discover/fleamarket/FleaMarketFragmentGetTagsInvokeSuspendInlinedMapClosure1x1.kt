/*
 * Maps the upstream tag-list flow to a Flow<Unit>. For each list it receives, it fills mTagAdapter
 * on the closure's fragment, reselects the tag held in tagSelected and then emits Unit downstream.
 */
package com.taldavan.ui.fragment.discover.fleamarket

import com.taldavan.pojo.CommunityTagBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Puts each received tag list into the tag adapter and restores the selected tag. */
class FleaMarketFragmentGetTagsInvokeSuspendInlinedMapClosure1x1(
    val upstream: Flow<List<CommunityTagBean.Result>>,
    val closure: FleaMarketFragmentGetTagsClosure
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(object : FlowCollector<List<CommunityTagBean.Result>> {
            override suspend fun emit(value: List<CommunityTagBean.Result>) {
                val fragment = closure.fragment
                fragment.mTagAdapter.setList(value)
                val selected = fragment.viewModel.tagSelected.value
                if (selected != null) {
                    // This runs after setList, so the selection is applied to the new list; if no
                    // tag is stored, nothing is selected.
                    fragment.mTagAdapter.selectById(selected)
                }
                collector.emit(Unit)
            }
        })
    }
}
