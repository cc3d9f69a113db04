/*
 * Success step of a follow: tells the view model the post changed. The value and userId are not
 * read.
 */
package com.taldavan.ui.activity.community

class CommunityDetail2ActivityFollowInvokeSuspendInlinedLetLambda1x2(
    val userId: String,
    val followClosure: CommunityDetail2ActivityFollowClosure
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        followClosure.activity.viewModel.onCommunityDataChanged()
    }
}
