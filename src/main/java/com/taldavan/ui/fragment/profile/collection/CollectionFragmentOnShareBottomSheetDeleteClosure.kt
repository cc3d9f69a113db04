/*
 * Runs CollectionFragmentOnShareBottomSheetDeleteClosure1x1, built from the same fragment and
 * data, on the IO dispatcher, suspending the caller until that block returns.
 */
package com.taldavan.ui.fragment.profile.collection

import com.taldavan.pojo.CommunityDataBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CollectionFragmentOnShareBottomSheetDeleteClosure(
    val fragment: CollectionFragment,
    val data: CommunityDataBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, CollectionFragmentOnShareBottomSheetDeleteClosure1x1(fragment, data))
    }
}
