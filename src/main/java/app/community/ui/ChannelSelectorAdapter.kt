/*
 * Binds channel tag items to checkbox rows and hides the row whose tag matches the "all" string by
 * giving it zero height. Selection lives in selectedTags, keyed by objectId, and not in the views.
 * Each bind restores a row's checked state from that map, then attaches a ChannelCheckListener
 * that writes back to the map and calls onCountChanged.
 */
package app.community.ui

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.pojo.CommunityTagBean
import app.databinding.CommunityTagBinding
import com.taldavan.ext.setHeight
import com.taldavan.ext.binding
class ChannelSelectorAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_channel_selector) {
    /**
     * Receives the number of selected channels after each checkbox change; while it is null,
     * nothing is notified.
     */
    var onCountChanged: ((Int) -> Unit)? = null

    init {
        addChildClickViewIds(R.id.checkbox)

    }

    /**
     * Maps objectId to tag for each checked channel; ChannelCheckListener keeps it to at most two
     * entries.
     */
    val selectedTags: MutableMap<String, String> = mutableMapOf()

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that isn't a CommunityTagBean.Result throws ClassCastException here.
        val result = item as CommunityTagBean.Result
        val binding = holder.binding<CommunityTagBinding>()
        if (binding == null) return
        binding.data = item
        binding.executePendingBindings()

        if (result.tag == context.getString(R.string.all)) {
            // The checkbox branch is skipped, so this row gets no listener and keeps whatever
            // checked state it had.
            holder.itemView.setHeight(0)
        } else {
            val checkBox: CheckBox = holder.getView(R.id.checkbox)
            // Detach the listener of a recycled view so restoring the state doesn't touch another item.
            binding.checkBox.setOnCheckedChangeListener(null)
            // Reads the state from the map, so a row scrolled back into view shows the correct
            // check.
            binding.checkBox.isChecked = selectedTags.containsKey(result.objectId)
            binding.checkBox.setOnCheckedChangeListener(
                ChannelCheckListener(checkBox, this, result, holder)
            )
        }

    }
}
