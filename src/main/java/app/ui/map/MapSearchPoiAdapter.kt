/*
 * Binds search POI rows whose items must be strings, so any other item type throws on the cast.
 * The row binding gets no data, only a flush of its pending bindings.
 */
package app.ui.map

import app.databinding.AddressItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.ext.binding

class MapSearchPoiAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_map_search_poi) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as String
        val binding = holder.binding<AddressItemBinding>()

        binding?.executePendingBindings()
    }
}
