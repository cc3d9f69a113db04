/*
 * Shows key actions as selectable rows. The right image and label come from VehicleKeyLabels, and
 * the left image shows a checked or unchecked mark from the item's flag.
 */
package app.vehicle.key.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.bumptech.glide.Glide
import app.databinding.ImageTextBinding2
import app.vehicle.key.VehicleKeyLabels
import com.taldavan.ext.binding

class VehicleKeyAdapter :
    BaseQuickAdapter<KeyItem, BaseViewHolder>(R.layout.item_customer_vehicle_key_select) {
    override fun convert(holder: BaseViewHolder, item: KeyItem) {
        val binding = holder.binding<ImageTextBinding2>() ?: return
        val (label, icon) = VehicleKeyLabels.getLabelAndIcon(item.key)
        Glide.with(binding.rightImage).load(icon).into(binding.rightImage)
        binding.label.text = label
        // Changing an item's checked field shows nothing until that row is bound again, for
        // example after the adapter is notified of the change.
        if (item.checked) {
            Glide.with(binding.leftImage).load(R.drawable.ic_blue_check).into(binding.leftImage)
        } else {
            Glide.with(binding.leftImage).load(R.drawable.ic_blue_uncheck2).into(binding.leftImage)
        }
    }
}
