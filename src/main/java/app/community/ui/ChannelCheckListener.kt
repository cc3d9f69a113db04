/*
 * Keeps a channel adapter's shared selectedTags map in step with one checkbox, caps the selection
 * at two and reports the new count after every change.
 */
package app.community.ui

import android.widget.CheckBox
import android.widget.CompoundButton
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.pojo.CommunityTagBean

class ChannelCheckListener(
    private val checkBox: CheckBox,
    private val adapter: ChannelSelectorAdapter,
    private val result: CommunityTagBean.Result,
    holder: BaseViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // At most two channels can be selected at once.
            if (adapter.selectedTags.size < 2) {
                // Keyed by objectId, so checking the same channel again overwrites its entry
                // instead of adding a second one.
                adapter.selectedTags[result.objectId] = result.tag

            } else {
                // Reverts a third pick, leaving the map at two entries.
                checkBox.isChecked = false
            }
        } else {
            adapter.selectedTags.remove(result.objectId)

        }

        // Runs on every change, rejected picks included, so a rejected third pick still reports a
        // count of 2.
        adapter.onCountChanged?.invoke(adapter.selectedTags.size)

    }

}
