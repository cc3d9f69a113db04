/*
 * Handles a failed comment publish by logging the error message at error level under the
 * "FMPDetailPost" tag and showing the publish-failed toast.
 */
package com.taldavan.ui.fragment.fleamarket

import app.graphql.CreateFleaMarketCommentMutation
import com.taldavan.R
import com.taldavan.pojo.FleaMarketResultBean
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.makeToast
import app.log.core.util.Logger
import android.util.Log

/**
 * 发布评论失败处理器
 *
 * @param info 闲鱼帖子信息
 */
class FleaMarketPostDetailFragmentDoPostCommentInvokeSuspendInlinedLetLambda1x1(
    private val info: FleaMarketResultBean,
    private val fragment: FleaMarketPostDetailFragment
) : suspend (FlowCollector<CreateFleaMarketCommentMutation.Data?>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<CreateFleaMarketCommentMutation.Data?>,
        e: Throwable
    ) {
        Logger.log(Log.ERROR, "FMPDetailPost", "publish comment failed: ${e.message}")
        // The collector is left untouched, so only the log line and the toast report the failure.
        fragment.makeToast(R.string.publish_failed).show()
    }
}
