/*
 * Suspend handler for the removal result. It ignores the value passed in, and a null viewModel
 * makes requireNonNull throw a NullPointerException.
 */
package com.taldavan.ui.activity.community

import java.util.Objects

class CommunityDetail2ActivityRemoveFromCollectionInvokeSuspendInlinedLetLambda1x1(
    private val removeFromCollection: CommunityDetail2ActivityRemoveFromCollectionClosure
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // 仅检查 viewModel 非空
        Objects.requireNonNull(removeFromCollection.activity.viewModel)
    }
}
