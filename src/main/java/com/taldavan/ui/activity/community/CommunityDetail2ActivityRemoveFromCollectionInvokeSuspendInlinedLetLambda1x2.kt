/*
 * Error handler for removing an article from the collection. It logs the cause, shows a
 * request-failed snackbar on the root layout styled by RemoveFromCollectionSnackbarAction, and
 * then puts the article back into the collected state in the view model.
 */
package com.taldavan.ui.activity.community

import app.databinding.CommunityDetailBinding
import com.taldavan.R
import com.taldavan.pojo.CommunityDataBean
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar

/**
 * 处理从收藏中移除的错误.
 *
 * @param bean 要移除的文章Bean
 */
class CommunityDetail2ActivityRemoveFromCollectionInvokeSuspendInlinedLetLambda1x2(
    private val bean: CommunityDataBean,
    private val removeFromCollection: CommunityDetail2ActivityRemoveFromCollectionClosure
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * The collector is never used, so nothing is emitted in place of the failed result.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        LogUtils.e("removeFromCollection failed: $cause")
        val activity = removeFromCollection.activity
        val binding = activity.dataBinding as CommunityDetailBinding
        showSnackbar(
            makeSnackbar(R.string.error_request_failed, binding.rootLayout),
            RemoveFromCollectionSnackbarAction
        )
        // The same bean instance is changed in place back to collected and then set again, so
        // observers of communityData redraw the collected state.
        activity.viewModel.communityData.setValue(bean.apply {
            isCollected = true
        })
    }
}
