/*
 * Opens the comment sheet when a row of the comment adapter is tapped, but only inside the block
 * passed to the activity's auth wrapper, launched on its lifecycle scope. Before the sheet opens,
 * the tapped comment and its position are stored in the activity's selectedComment and
 * lastPosition fields.
 */
package com.taldavan.ui.activity.community

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.community.detail.CommunityDetailAdapter
import app.main.ui.adapter.AdapterItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldavan.pojo.CommunityCommentBean
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.launch

class CommunityDetail2ActivityAdapterSpecialInlinedApplyLambda2x2(
    private val commentAdapter: CommunityDetailAdapter,
    private val activity: CommunityDetail2Activity
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.lifecycleScope.launch {
            // The cast throws if the row at this position is not an AdapterItemValue.
            val item = commentAdapter.getItem(position) as AdapterItem.AdapterItemValue<*>
            activity.invokeActionWithAuthInfo {
                (item.value as? CommunityCommentBean)?.let {
                    activity.selectedComment = it
                    activity.lastPosition = position
                    activity.showCommentSheet(it)
                }
            }
        }
    }
}
