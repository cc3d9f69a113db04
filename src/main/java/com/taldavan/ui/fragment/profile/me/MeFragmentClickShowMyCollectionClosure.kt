/*
 * Suspend function that takes the fragment from its click and hands the auth info's user id to
 * moreDialog's onSelect.
 */
package com.taldavan.ui.fragment.profile.me

import kotlinx.coroutines.CoroutineScope

/**
 * Opens the collection of the signed-in user.
 */
class MeFragmentClickShowMyCollectionClosure(
    private val click: MeFragment.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = click.fragment
        // The !! throws when userId is null, and a null moreDialog turns the call into a no-op.
        fragment.invokeActionWithAuthInfo { info ->
            fragment.moreDialog?.onSelect(info.userId!!)
        }
    }
}
