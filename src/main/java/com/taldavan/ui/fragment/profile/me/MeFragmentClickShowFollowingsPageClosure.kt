/*
 * Suspend function that takes the fragment from its click and, inside invokeActionWithAuthInfo,
 * passes the user id and the Following type to moreDialog's onOpen.
 */
package com.taldavan.ui.fragment.profile.me

import com.taldavan.ui.fragment.profile.relationship.RelationshipContainerFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the followings list of the signed-in user.
 */
class MeFragmentClickShowFollowingsPageClosure(
    private val click: MeFragment.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = click.fragment
        // userId!! throws if the auth info has no id, and a null moreDialog skips the call.
        fragment.invokeActionWithAuthInfo { info ->
            fragment.moreDialog?.onOpen(info.userId!!, RelationshipContainerFragment.Type.Following)
        }
    }
}
