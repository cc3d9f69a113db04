/*
 * Passes the user id from each collectAuthInfo update to the fragment's adapter.
 */
package com.taldavan.ui.fragment.search.result

import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.collectAuthInfo

class SearchResultSubAllFragmentInitViewClosure(
    val fragment: SearchResultSubAllFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        collectAuthInfo {
            fragment.adapter.setCurrentUserId(it.userId)
        }
    }
}
