/*
 * Starts CreateMomentActivity with an isVideo extra inside the lambda given to
 * invokeActionWithAuthInfo. It uses startActivity, not createMomentRegister, so no result reaches
 * handleResult.
 */
package com.taldavan.ui.fragment.discover

import android.content.Intent
import com.taldavan.ui.activity.community.CreateMomentActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the moment editor once the auth check has passed.
 */
class DiscoverFragmentClickProxyShowMenuInvokeClosure1x1(
    private val fragment: DiscoverFragment,
    private val isVideo: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.invokeActionWithAuthInfo {
            // requireActivity throws when the fragment is detached, so this check skips the
            // launch.
            if (fragment.isAdded) {
                Intent(fragment.requireActivity(), CreateMomentActivity::class.java).apply {
                    putExtra("isVideo", isVideo)
                }.also {
                    fragment.startActivity(it)
                }
            }
        }
    }
}
