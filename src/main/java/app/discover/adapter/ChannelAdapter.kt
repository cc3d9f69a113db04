/*
 * Adapter for a list of community channel tags that keeps at most one tag marked as selected by
 * its objectId. selectById moves the mark from the old tag to the new one and asks only those two
 * rows to rebind. It sends a `true` payload for each of them. The payload form of convert handles
 * that partial refresh by updating only the button's selected state.
 */
package app.discover.adapter

import app.databinding.CommunityTagBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.pojo.CommunityTagBean
import com.taldavan.ext.binding

class ChannelAdapter : BaseQuickAdapter<CommunityTagBean.Result, BaseViewHolder>(R.layout.item_community_channel) {
    var selectedId: String? = null

    /**
     * Scans all rows once and records the index of the currently selected id and of the requested
     * id. It then stores the new id and refreshes both rows. It returns whichever matching index
     * came last in the list, for example 2 for ids [a,b,c] going from a to c, or -1 when neither
     * matches.
     */
    fun selectById(select: String): Int {
        var position = -1
        var old: Int? = null
        var target: Int? = null
        data.forEachIndexed { index: Int, result: CommunityTagBean.Result ->
            if (result.objectId == selectedId) {
                old = index
                position = index
            } else if (result.objectId == select) {
                target = index
                position = index
            }
        }
        selectedId = select
        old?.let { notifyItemChanged(it, true) }
        target?.let { notifyItemChanged(it, true) }
        return position
    }

    override fun convert(holder: BaseViewHolder, item: CommunityTagBean.Result) {
        val binding = holder.binding<CommunityTagBinding2>()

        binding?.let {

            it.result = item
            it.executePendingBindings()

            it.actionButton.isSelected = item.objectId == selectedId
        }
    }

    override fun convert(holder: BaseViewHolder, item: CommunityTagBean.Result, payloads: List<Any>) {
        // Any payload list without `true` leaves the row untouched.
        if (payloads.contains(true)) {

            val binding = holder.binding<CommunityTagBinding2>()
            binding?.let {
                it.executePendingBindings()

                it.actionButton.isSelected = item.objectId == selectedId
            }

        }
    }

}
