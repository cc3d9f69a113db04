package com.taldavan.ui.fragment.profile

import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.collectAuthInfo

/** Keeps the adapter's current user id in sync with the signed-in user's auth info. */
class ProfileCommunityFragmentInitViewClosure2(
    private val fragment: ProfileCommunityFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs as a suspend block, so the collection lasts as long as the calling coroutine; each new
     * auth value overwrites the adapter's user id.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        collectAuthInfo { info ->
            this.fragment.mAdapter.currentUserId = info.userId
        }
    }
}
