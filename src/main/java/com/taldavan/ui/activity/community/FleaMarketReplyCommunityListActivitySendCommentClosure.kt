/*
 * Posts a reply comment for the view model's current target as a suspend function object, showing
 * a loading indicator around the request. On success the returned comment is appended to the
 * activity's list and the comment sheet is closed; on failure a toast shows the error.
 */
package com.taldavan.ui.activity.community

import com.blankj.utilcode.util.ToastUtils
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.ext.xtCollect
import com.taldavan.ui.fragment.community.CommunityComment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.requestFlow

class FleaMarketReplyCommunityListActivitySendCommentClosure(
    val activity: FleaMarketReplyCommunityListActivity,
    val content: String,
    val replyTo: String?,
    val sheet: CommunityComment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val targetId = activity.viewModel.objectId
        activity.showLoading()
        // The request block receives the target id and this closure, so it can read content and
        // replyTo.
        requestFlow(block = FleaMarketReplyCommunityListActivitySendCommentInvokeSuspendInlinedLetLambda1x1(targetId, this))
            .catch {
                // An exception without a message falls back to the generic request-failed text.
                val msg = it.message ?: activity.getString(R.string.error_request_failed)
                try {
                    // A failing toast is caught and printed, so it cannot escape the catch
                    // operator.
                    ToastUtils.showShort(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .xtCollect {
                activity.adapter.addData(it as CommunityCommentBean)
                sheet.dismiss()
            }
        // Runs once collection returns, on both the success path and the caught-error path.
        activity.dismissLoading()
    }
}
