/*
 * Lists action names as cards, each showing the icon and label that VehicleKeyLabels gives for
 * that name.
 */
package app.vehicle.key.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.bumptech.glide.Glide
import app.databinding.CardItemBinding
import app.vehicle.key.VehicleKeyLabels
import com.taldavan.ext.binding

class DefaultKeyAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_vehicle_default_key2) {
    override fun convert(holder: BaseViewHolder, item: String?) {
        val binding = holder.binding<CardItemBinding>() ?: return
        // Null items and rows without a CardItemBinding are left showing whatever the recycled
        // view held before.
        item ?: return
        val (label, icon) = VehicleKeyLabels.getLabelAndIcon(item)
        Glide.with(binding.cardView).load(icon).into(binding.imageView)
        binding.note.text = label
    }
}
