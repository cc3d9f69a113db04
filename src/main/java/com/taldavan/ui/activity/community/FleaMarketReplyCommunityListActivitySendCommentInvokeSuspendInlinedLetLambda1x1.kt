/*
 * A suspend block that posts a comment to the given community through the shared API service,
 * takes the text and reply target from the send-comment closure, and returns the raw response.
 */
package com.taldavan.ui.activity.community

import com.taldavan.network.requestBody.CommentRequest
import app.network.HttpRequestManager

class FleaMarketReplyCommunityListActivitySendCommentInvokeSuspendInlinedLetLambda1x1(
    val communityId: String,
    val closure: FleaMarketReplyCommunityListActivitySendCommentClosure
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return HttpRequestManager.instance.apiService.postComment(
            communityId,
            CommentRequest(
                content = closure.content,
                replyUser = closure.replyTo
            )
        )
    }
}
