/*
 * Follows the post's author only when the loaded post has a user and that user is not followed
 * yet. In every other case it does nothing.
 */
package com.taldavan.ui.fragment.fleamarket

import kotlinx.coroutines.CoroutineScope

// 未关注时关注发帖人
class FleaMarketPostDetailFragmentAdapterSpecialInlinedApplyLambda2x3x1x1(
    private val fragment: FleaMarketPostDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bean = fragment.viewModel.info.value
        if (bean != null) {
            val user = bean.user
            if (user != null && !user.isFollowing) {
                fragment.follow()
            }
        }
    }

}
