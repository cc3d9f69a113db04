/*
 * Click listener for a comment row. The clicked view is ignored, and the comment captured when the
 * row was bound goes to the binder's itemChildClickListener.
 */
package com.taldavan.ui.activity.fleamarket

import android.view.View
import app.community.FleaMarketDetailAdapter
import com.taldavan.pojo.CommunityCommentBean

/**
 * 评论点击: 交给列表的评论点击回调
 */
class FleaMarketDetailAdapterCommentBinderConvertInlinedLetLambda5(
    private val binder: FleaMarketDetailAdapter.CommentBinder,
    private val data: CommunityCommentBean
) : (View) -> Unit {
    override fun invoke(view: View) {
        binder.itemChildClickListener(data)
    }
}
