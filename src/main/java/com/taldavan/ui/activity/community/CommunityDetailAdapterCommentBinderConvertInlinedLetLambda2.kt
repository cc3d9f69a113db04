/*
 * Acts as a comment's long-press handler. It opens a BubblePop at the pressed view listing "复制"
 * and "举报", and passes itself to BubbleMenuClickListener so taps can read data.
 */
package com.taldavan.ui.activity.community

import app.community.detail.CommunityDetailAdapter
import android.view.View
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.widget.popup.BubblePop

/**
 * 评论长按事件
 * */
class CommunityDetailAdapterCommentBinderConvertInlinedLetLambda2(
    private val binder: CommunityDetailAdapter.CommentBinder,
    val data: CommunityCommentBean
) : (View) -> Boolean {

    override fun invoke(view: View): Boolean {

        BubblePop(binder.context).apply {
            onItemClickListener = BubbleMenuClickListener(this, this@CommunityDetailAdapterCommentBinderConvertInlinedLetLambda2, view)
            show(view, listOf("复制", "举报"))
        }

        // Returning true consumes the long press.
        return true
    }
}
