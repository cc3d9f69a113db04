/*
 * Suspend function that takes the fragment from its click and passes the auth info's user id to
 * moreDialog's onRemove.
 */
package com.taldavan.ui.fragment.profile.me

import kotlinx.coroutines.CoroutineScope

/**
 * Opens the comments of the signed-in user.
 */
class MeFragmentClickShowMyCommentsClosure(
    private val click: MeFragment.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = click.fragment
        // A null userId throws at the !!, and a null moreDialog means onRemove is not called.
        fragment.invokeActionWithAuthInfo { info ->
            fragment.moreDialog?.onRemove(info.userId!!)
        }
    }
}
