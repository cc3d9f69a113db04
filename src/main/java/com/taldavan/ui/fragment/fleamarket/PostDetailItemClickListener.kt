/*
 * Handles a tap on a row of the post detail list. Inside the fragment's lifecycle scope and after
 * invokeActionWithAuthInfo, it opens the reply dialog for a tapped comment and records that
 * comment and its row in the fragment. Taps on other kinds of rows are ignored.
 */
package com.taldavan.ui.fragment.fleamarket

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldavan.pojo.CommunityCommentBean
import app.main.ui.adapter.AdapterItem
import app.community.FleaMarketDetailAdapter as DetailAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.launch

// 评论条目点击
class PostDetailItemClickListener(
    private val adapter: DetailAdapter,
    private val fragment: FleaMarketPostDetailFragment
) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        fragment.lifecycleScope.launch {
            // The row is read when the tap happens, before the auth step, and is taken from the
            // constructor's adapter rather than the callback parameter. The cast throws if the row
            // is not an AdapterItemValue.
            val item = this@PostDetailItemClickListener.adapter.getItem(position) as AdapterItem.AdapterItemValue<*>
            fragment.invokeActionWithAuthInfo {
                val data = item.value
                if (data is CommunityCommentBean) {
                    fragment.selectedComment = data
                    // Unlike insertComment, the tapped position is stored as-is, without searching
                    // the adapter's items.
                    fragment.selectedPosition = position
                    fragment.showReplyDialog(data)
                }
            }
        }
    }

}
