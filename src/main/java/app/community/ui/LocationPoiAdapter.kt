/*
 * Shows location choices as three kinds of row, chosen by each item's type. Types 1 and 2 both use
 * the empty layout with a LocationPoiBinding bound to the whole item. Type 3 uses the selector
 * layout with a PoiItemBinding bound to the item's poiItem.
 */
package app.community.ui

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.pojo.LocationPoiItem
import app.databinding.LocationPoiBinding
import app.databinding.PoiItemBinding
import com.taldavan.ext.binding
class LocationPoiAdapter : BaseMultiItemQuickAdapter<LocationPoiItem, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_location_empty)
        addItemType(2, R.layout.item_location_empty)
        addItemType(3, R.layout.item_location_selector)
    }

    override fun convert(holder: BaseViewHolder, item: LocationPoiItem) {
        val poi = item
        // The view type comes from the item type that the base adapter read for this item.
        when (holder.itemViewType) {
            3 -> {
                val binding = holder.binding<PoiItemBinding>()

                if (binding != null) {
                    // Binds only the wrapped poiItem, whereas types 1 and 2 bind the whole item.
                    binding.poi = poi.poiItem
                    binding.executePendingBindings()
                }
            }

            // Types 1 and 2 share one layout and binding, so these two branches do the same work.
            1 -> {
                val binding = holder.binding<LocationPoiBinding>()

                // A holder without a binding is skipped without error.
                if (binding != null) {
                    binding.data = poi
                    binding.executePendingBindings()
                }
            }

            2 -> {
                val binding = holder.binding<LocationPoiBinding>()

                if (binding != null) {
                    binding.data = poi
                    binding.executePendingBindings()
                }
            }
        }
    }
}
