/*
 * Suspend function that takes the fragment from its click and passes the auth info's user id to
 * moreDialog's onDelete.
 */
package com.taldavan.ui.fragment.profile.me

import kotlinx.coroutines.CoroutineScope

/**
 * Opens the community list of the signed-in user.
 */
class MeFragmentClickShowMyCommunityListClosure(
    private val click: MeFragment.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = click.fragment
        // The !! throws when userId is null, and a null moreDialog means onDelete is not called.
        fragment.invokeActionWithAuthInfo { info ->
            fragment.moreDialog?.onDelete(info.userId!!)
        }
    }
}
