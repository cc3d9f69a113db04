/*
 * Shows selectable share icons. Each row loads the item's checked-state image and shows the bg
 * view only when the item is checked.
 */
package app.vehicle.key.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.bumptech.glide.Glide
import app.databinding.CardImageBinding
import com.taldavan.ext.hide
import com.taldavan.ext.show
import com.taldavan.ext.binding

class KeyIconAdapter :
    BaseQuickAdapter<ShareIconItem, BaseViewHolder>(R.layout.item_customer_vehicle_key_icon_select) {
    override fun convert(holder: BaseViewHolder, item: ShareIconItem) {
        val binding = holder.binding<CardImageBinding>() ?: return
        Glide.with(binding.imageView).load(item.icon?.check).into(binding.imageView)

        // Both branches set visibility, so a recycled row never keeps the previous item's
        // background state.
        if (item.checked) {
            binding.bg.show()
        } else binding.bg.hide()
    }
}
