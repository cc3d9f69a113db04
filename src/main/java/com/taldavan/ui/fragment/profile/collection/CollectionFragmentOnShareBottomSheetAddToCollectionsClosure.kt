/*
 * Marks every adapter item whose community has the given objectId as collected, doing the scan on
 * the Default dispatcher.
 */
package com.taldavan.ui.fragment.profile.collection

import com.taldavan.pojo.CommunityDataBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 遍历收藏列表，找到所有这些评论，将isCollected设置为true
 */
class CollectionFragmentOnShareBottomSheetAddToCollectionsClosure(
    val fragment: CollectionFragment,
    val data: CommunityDataBean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default) {
            fragment.adapter.data
                .filter { data.objectId == it.community.objectId }
                .forEach {
                    // Only the flag changes and no notify call is made, so visible rows show it
                    // only when they are rebound.
                    it.community.isCollected = true
                }
        }
    }
}
