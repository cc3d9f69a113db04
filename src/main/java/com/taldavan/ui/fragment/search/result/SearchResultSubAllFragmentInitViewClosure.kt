package com.taldavan.ui.fragment.search.result

import app.base.util.ext.ViewUtils
import kotlinx.coroutines.CoroutineScope

class SearchResultSubAllFragmentInitViewClosure(
    val fragment: SearchResultSubAllFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each auth info update refreshes the current user id held by the adapter.
        ViewUtils.collectAuthInfo {
            fragment.adapter.setCurrentUserId(it.userId)
        }
    }
}
