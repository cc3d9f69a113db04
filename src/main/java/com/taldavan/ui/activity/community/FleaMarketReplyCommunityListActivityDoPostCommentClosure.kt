/*
 * Posts a reply to a flea-market post as a suspend block run in a coroutine scope. It rejects null
 * or empty content, shows the activity's loading indicator and sends a create-comment mutation.
 * When a comment comes back, it is appended to the activity's adapter and the reply sheet is
 * dismissed, and then the loading indicator is hidden.
 */
package com.taldavan.ui.activity.community

import com.taldavan.ext.xtCollect
import com.taldavan.ui.fragment.community.CommunityComment
import com.taldavan.utils.toCommunityCommentBean
import app.graphql.CreateFleaMarketCommentMutation
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.requestFlow
import app.log.core.util.Logger

class FleaMarketReplyCommunityListActivityDoPostCommentClosure(
    val activity: FleaMarketReplyCommunityListActivity,
    val content: String?,
    val replyTo: String?,
    val sheet: CommunityComment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger.info("doPostComment")
        // Both guards return before showLoading, so rejected input never leaves a loading
        // indicator on screen.
        if (content == null) {
            Logger.error("editText is null")
            return
        }
        if (content.length <= 0) {
            Logger.error("editText.text is empty")
            return
        }
        activity.showLoading()

        requestFlow(
            CreateFleaMarketCommentMutation(
                content = content,
                parentCommentId = Input.fromNullable(activity.viewModel.selectedComment.value?.objectId ?: ""),
                postId = activity.viewModel.objectId,
                replyUserId = if (replyTo != null) Input.fromNullable(replyTo) else Input.absent()
            )
        ).catch(FleaMarketReplyCommunityListActivityDoPostCommentInvokeSuspendInlinedLetLambda1x1(activity))
            .xtCollect {
                it?.createFleaMarketComment?.comment?.toCommunityCommentBean()?.let {
                    activity.adapter.addData(it)
                }
                sheet.dismiss()
            }
        activity.dismissLoading()
    }
}
