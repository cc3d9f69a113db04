/*
 * On the IO dispatcher, sets isCollected to false on every adapter item whose community objectId
 * equals the given data's objectId, so repeated entries of one community all change.
 */
package com.taldavan.ui.fragment.profile.collection

import com.taldavan.pojo.CommunityDataBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CollectionFragmentOnShareBottomSheetRemovedFromCollectionsClosure(
    val fragment: CollectionFragment,
    val data: CommunityDataBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(
            Dispatchers.IO
        ) {
            fragment.adapter.data.filter {
                data.objectId == it.community.objectId
            }.forEach {
                it.community.isCollected = false
            }
            // Returning Unit explicitly makes withContext yield Unit.
            Unit
        }
    }
}
