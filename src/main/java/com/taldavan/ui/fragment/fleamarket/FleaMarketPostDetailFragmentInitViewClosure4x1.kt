/*
 * Opens the user-info screen for the post's author through the fragment's invokeActionWithAuthInfo
 * wrapper. It does nothing if the post info or its user has not been loaded.
 */
package com.taldavan.ui.fragment.fleamarket

import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.startUserInfo
class FleaMarketPostDetailFragmentInitViewClosure4x1(
    private val owner: FleaMarketPostDetailFragmentInitViewClosure4
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.fragment.invokeActionWithAuthInfo {
            // The model is read when the wrapped block runs, not when the closure is built.
            val info = owner.model.info.value ?: return@invokeActionWithAuthInfo
            val user = info.user ?: return@invokeActionWithAuthInfo
            val activity = owner.fragment.requireActivity()
            activity.startUserInfo(user)
        }
    }
}
