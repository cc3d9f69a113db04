/*
 * Removes from the adapter every item whose community has the given objectId.
 */
package com.taldavan.ui.fragment.profile.collection

import com.taldavan.pojo.CommunityDataBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 遍历收藏列表，找到所有这些评论，删除
 */
class CollectionFragmentOnShareBottomSheetDeleteClosure1x1(
    val fragment: CollectionFragment,
    val data: CommunityDataBean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The matches go into a separate list first, so removing from the adapter data does not
        // disturb this iteration.
        fragment.adapter.data
            .filter { data.objectId == it.community.objectId }
            .forEach {
                // Each removal switches to Main because removeAt updates the RecyclerView.
                withContext(Dispatchers.Main) {
                    fragment.adapter.apply {
                        // The index is looked up again for each item because earlier removals
                        // shift positions, and -1 means the item is already gone.
                        val indexOf = this.data.indexOf(it)
                        if (indexOf != -1) removeAt(indexOf)
                    }
                }
            }
    }
}
