/*
 * Loads the community tags, drops one fixed tag id and fills the fragment's tag adapter. It then
 * reapplies the view model's current tag selection so the selected tag survives the reload.
 */
package com.taldavan.ui.fragment.discover.community

import app.log.core.util.Logger
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class CommunityFragmentLazyLoadDataClosure(private val fragment: CommunityFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel as CommunityViewModel
        val tagsFlow = viewModel.fetchCommunityTags()
            .catch { cause -> Logger.error("fetchCommunityTag failed: $cause") }
            .map { response ->
                val tags = response.results.filterNot { it.objectId == "5f89645e9615323b757d0187" }
                // Set on each emission, before the tag list is replaced.
                fragment.stockAdTagId = "5f4cc8efd5d2c40006ed82a0"
                fragment.tagAdapter.setList(tags)
                val selected = viewModel.tagSelected.value
                // With no selection in the view model, selectTag is not called.
                if (selected != null) {
                    fragment.tagAdapter.selectTag(selected)
                }
            }
        try {
            // All the work happens in map, so this empty collect is what actually runs it.
            tagsFlow.catch(RequestExtXtCollectClosure4()).collect {}
        } catch (e: Exception) {
            // Errors escaping the flow are only logged.
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
