/*
 * Item-click handler for the reply list that opens the comment sheet addressed to the tapped
 * reply's user, using the activity held by outer.
 */
package com.taldavan.ui.activity.community

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.pojo.CommunityCommentBean

/**
 * 点击回复条目时弹出评论框
 */
class FleaMarketReplyCommunityListActivityAdapterSpecialInlinedApplyLambda2x1(
    private val outer: FleaMarketReplyCommunityListActivityAdapterClosure2
) : (BaseQuickAdapter<CommunityCommentBean, BaseViewHolder>, View, Int, CommunityCommentBean) -> Unit {

    override fun invoke(
        adapter: BaseQuickAdapter<CommunityCommentBean, BaseViewHolder>,
        view: View,
        position: Int,
        item: CommunityCommentBean
    ) {
        // Only item is used: adapter, view and position have no effect on the sheet.
        FleaMarketReplyCommunityListActivity.showCommentSheet(outer.activity, item)
    }
}
