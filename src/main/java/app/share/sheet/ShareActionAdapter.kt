/*
 * Binds each share action item into a data-bound row, setting the row's icon from the item and
 * showing it as selected when the item is checked.
 */
package app.share.sheet

import app.databinding.ShareItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.pojo.ShareActionItem
import com.taldavan.ext.binding

class ShareActionAdapter : BaseQuickAdapter<ShareActionItem, BaseViewHolder>(R.layout.item_share_bottom , mutableListOf()){

    override fun convert(holder: BaseViewHolder , item : ShareActionItem){
       // When the holder yields no binding, the row is left as it was.
       holder.binding<ShareItemBinding>()?.apply {

           this.item = item
            // Applies the item binding at once instead of waiting for the next frame.
            executePendingBindings()

           //设置icon
           this.iconView.setImageResource(item.iconRes)

           //设置选中状态
           this.iconView.isSelected = item.checked
       }
    }

}
