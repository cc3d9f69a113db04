/*
 * Item-click handler for the reply list: it ignores the adapter, view and position it is given and
 * opens the activity's comment sheet for the tapped reply.
 */
package com.taldavan.ui.activity.community

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.pojo.CommunityCommentBean

class ReplyCommunityListActivityAdapterSpecialInlinedApplyLambda2x1(
    val adapterClosure: ReplyCommunityListActivityAdapterClosure2
) : (BaseQuickAdapter<CommunityCommentBean, BaseViewHolder>, View, Int, CommunityCommentBean) -> Unit {

    override fun invoke(
        adapter: BaseQuickAdapter<CommunityCommentBean, BaseViewHolder>,
        view: View,
        position: Int,
        item: CommunityCommentBean
    ) {
        adapterClosure.activity.showCommentSheet(item)
    }
}
