/*
 * Adapter for flea-market wear-and-tear tags that marks one entry as selected, keyed by the string
 * form of its name. selectById swaps the mark and refreshes only the previously selected and newly
 * selected rows with a `true` payload. The payload convert then updates just the confirm button's
 * selected state.
 */
package app.discover.adapter

import app.databinding.ActionButtonBinding
import app.graphql.FleaMarketTagQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.ext.binding

class FleaWearAdapter : BaseQuickAdapter<FleaMarketTagQuery.FleaWearAndTear?, BaseViewHolder>(R.layout.item_community_fleawearandtear) {
    var selectedId: String? = null

    /**
     * Returns the later of the two matched indices, or -1. Because the comparison is
     * `name.toString()`, a null item or null name reads as "null" and matches a selectedId of
     * "null".
     */
    fun selectById(select: String): Int {
        var position = -1
        var old: Int? = null
        var target: Int? = null
        data.forEachIndexed { index: Int, result: FleaMarketTagQuery.FleaWearAndTear? ->
            if (result?.name.toString() == selectedId) {
                old = index
                position = index
            } else if (result?.name.toString() == select) {
                target = index
                position = index
            }
        }
        // The new key is stored before notifying, so both rebinds compare against it.
        selectedId = select
        old?.let { notifyItemChanged(it, true) }
        target?.let { notifyItemChanged(it, true) }
        return position
    }

    override fun convert(holder: BaseViewHolder, item: FleaMarketTagQuery.FleaWearAndTear?) {
        val binding = holder.binding<ActionButtonBinding>()
        binding?.let {
            it.vehicleItem = item
            it.executePendingBindings()

            // The full bind sets the item and then the selection, so a recycled row never keeps a
            // stale selected state.
            it.confirmButton.isSelected = item?.name.toString() == selectedId
        }
    }

    override fun convert(holder: BaseViewHolder, item: FleaMarketTagQuery.FleaWearAndTear?, payloads: List<Any>) {
        // Only the selection payload sent by selectById triggers this partial rebind; other
        // payloads do nothing.
        if (payloads.contains(true)) {

            val binding = holder.binding<ActionButtonBinding>()
            binding?.let {
                it.executePendingBindings()

                it.confirmButton.isSelected = item?.name.toString() == selectedId
            }

        }
    }

}
