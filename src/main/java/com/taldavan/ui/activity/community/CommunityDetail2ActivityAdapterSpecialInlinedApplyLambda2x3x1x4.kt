/*
 * Toggles the like on one comment after the auth step. It launches the unlike-comment closure if
 * the comment is already liked, otherwise the like-comment closure, and gives each the activity,
 * the comment and its row position.
 */
package com.taldavan.ui.activity.community

import androidx.lifecycle.lifecycleScope
import app.main.ui.adapter.AdapterItem
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.AuthInfo
import kotlinx.coroutines.launch

class CommunityDetail2ActivityAdapterSpecialInlinedApplyLambda2x3x1x4(
    private val activity: CommunityDetail2Activity,
    private val item: AdapterItem.AdapterItemValue<*>,
    private val position: Int
) : suspend (AuthInfo) -> Unit {
    override suspend fun invoke(authInfo: AuthInfo) {
        // Throws ClassCastException if the item's value is not a CommunityCommentBean.
        val value = item.value as CommunityCommentBean
        if (value.isLike) {
            activity.lifecycleScope.launch(block = CommunityDetail2ActivityUnlikeCommentClosure(activity, value, position))
        } else {
            activity.lifecycleScope.launch(block = CommunityDetail2ActivityLikeCommentClosure(activity, value, position))
        }
    }
}
