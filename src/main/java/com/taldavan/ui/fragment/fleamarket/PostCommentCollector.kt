/*
 * Collects the result of a create-comment mutation and puts the new comment into the post detail
 * list. With no selected comment, the new comment is appended to the adapter. With a selected
 * comment, the reply is added to that comment's children, and the row at selectedPosition is
 * removed and re-added so it redraws. In both cases a success toast is shown, and comments are
 * refetched with the offset reset to zero.
 */
package com.taldavan.ui.fragment.fleamarket

import androidx.lifecycle.viewModelScope
import com.taldavan.utils.toCommunityCommentBean
import app.graphql.CreateFleaMarketCommentMutation
import app.main.ui.adapter.AdapterItem
import com.taldavan.R
import com.taldavan.pojo.FleaMarketResultBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.taldavan.ext.makeToast

/**
 * 发布评论收集器
 *
 * @param bean 闲鱼帖子信息来源
 * @param fragment 帖子详情Fragment
 */
class PostCommentCollector(
    bean: FleaMarketResultBean,
    private val fragment: FleaMarketPostDetailFragment
) :
    FlowCollector<CreateFleaMarketCommentMutation.Data?> {

    override suspend fun emit(value: CreateFleaMarketCommentMutation.Data?) {
        if (fragment.selectedComment == null) {
            // A null value or missing comment skips the append, but the toast and refetch below
            // still run.
            value?.createFleaMarketComment?.comment?.run {
                val commentBean = toCommunityCommentBean()
                fragment.adapter
                    .addData(AdapterItem.AdapterItemValue(6, commentBean))
            }
        } else {
            // 请求成功，更新UI
            value?.createFleaMarketComment?.comment?.run {
                val commentBean = toCommunityCommentBean()
                // 将新回复添加到相应的回复列表中
                (fragment.selectedComment?.children as? MutableList)?.add(commentBean)
            }
            fragment.selectedComment?.let { replyData ->
                // 通知适配器更新数据
                fragment.adapter.removeAt(fragment.selectedPosition)
                fragment.adapter.addData(
                    fragment.selectedPosition,
                    AdapterItem.AdapterItemValue(6, replyData)
                )
            }
        }
        fragment.makeToast(R.string.publish_succeed).show()

        val viewModel = fragment.viewModel as FleaMarketPostDetailViewModel
        viewModel.commentOffset = 0
        viewModel.viewModelScope.launch(
            block = FleaMarketPostDetailViewModelGetCommentsClosure(viewModel)
        )
    }
}
