/*
 * Runs as a suspending block whose scope argument goes unused, passing the userId from each
 * AuthInfo to the fragment's adapter.
 */
package com.taldavan.ui.fragment.search.result

import com.taldavan.pojo.AuthInfo
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.collectAuthInfo

/**
 * 收集 AuthInfo 并更新当前用户 id
 */
internal class SearchResultSubMomentFragmentInitViewClosure(
    private val fragment: SearchResultSubMomentFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The adapter is read from the fragment each time the lambda runs, so it must already be
        // set when AuthInfo arrives.
        collectAuthInfo { info: AuthInfo ->
            fragment.adapter.setCurrentUserId(info.userId)
        }
    }
}
