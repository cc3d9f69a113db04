package com.taldavan.ui.fragment.profile.me

import kotlinx.coroutines.CoroutineScope

/**
 * Opens the flea market page of the signed-in user.
 */
class MeFragmentClickShowMyFleaMarketClosure(
    private val click: MeFragment.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = click.fragment
        // The callback ignores the block argument because openMyFleaMarketPosts takes no user id, so a null
        // userId cannot fail here.
        fragment.invokeActionWithAuthInfo {
            fragment.moreDialog?.openMyFleaMarketPosts()
        }
    }
}
