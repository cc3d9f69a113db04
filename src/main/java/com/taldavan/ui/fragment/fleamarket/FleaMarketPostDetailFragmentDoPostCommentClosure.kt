/*
 * Posts a comment on the flea-market post shown by the fragment. The flow is: read the post info
 * from the view model, check the comment text, show the loading state, send the create-comment
 * mutation as a flow, then collect it through chained error handlers into PostCommentCollector.
 * The fragment's selectedComment decides whether the comment is a reply.
 */
package com.taldavan.ui.fragment.fleamarket

import app.graphql.CreateFleaMarketCommentMutation
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import app.log.core.util.Logger
import com.taldavan.ext.toFlow

class FleaMarketPostDetailFragmentDoPostCommentClosure(
    private val fragment: FleaMarketPostDetailFragment,
    private val comment: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger.debug("doPostComment")
        // Each early return happens before showLoading, so there is no loading state to clear on
        // these paths.
        val info = fragment.viewModel.info.value ?: run {
            Logger.error("info is null")
            return
        }
        val editText = comment ?: run {
            Logger.error("editText is null")
            return
        }
        if (editText.isEmpty()) {
            Logger.error("editText.text is empty")
            return
        }
        fragment.showLoading()

        // When no comment is selected, parentCommentId and replyUserId are sent as empty strings
        // rather than left out.
        val result = CreateFleaMarketCommentMutation(
                content = editText,
                parentCommentId = Input.fromNullable(fragment.selectedComment?.objectId ?: ""),
                postId = info.objectId,
                replyUserId = Input.fromNullable(fragment.selectedComment?.user?.objectId ?: "")
            ).toFlow()

        // The first catch gets info and fragment for its error handling. A second handler is
        // chained before collection.
        val handled = result.catch(FleaMarketPostDetailFragmentDoPostCommentInvokeSuspendInlinedLetLambda1x1(info, fragment))
        // Errors escaping the collector are only logged, the loading state is cleared afterwards.
        try {
            handled.catch(RequestExtXtCollectClosure4()).collect(PostCommentCollector(info, fragment))
        } catch (e: Exception) {
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        // This runs after both a normal collect and a logged exception.
        fragment.dismissLoading()
    }
}
