/*
 * Fills a list card for a SimilarBean with a cover image, title, optional subtitle, struck-through
 * original price and current price. onCreateViewHolder inflates the data-binding layout and wraps
 * its root in a BaseDataBindingHolder, and convert casts back to that holder type, so the two must
 * stay paired.
 */
package app.community.vote

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemCommontsSimilarBinderBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.ui.adapter.ItemBinder
import com.taldavan.ext.onClick
import com.taldavan.ext.loadImage

class SimilarBinder : ItemBinder<Any, BaseViewHolder>() {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: Any,
    ) {
        // These casts throw ClassCastException unless the holder came from onCreateViewHolder and
        // the item is a SimilarBean; a holder with no binding is left unchanged.
        val holder = holder as BaseDataBindingHolder<ItemCommontsSimilarBinderBinding>
        item as SimilarBean
        val binding = holder.dataBinding ?: return
        val coverImage = item.mediaUrl
        if (coverImage?.isNotEmpty() == true) {
            item.mediaUrl?.let {
                binding.img.loadImage(it) {
                }
            }
        }
        // Only the exact text " <br />" with its leading space is dropped, so "A <br />B" becomes
        // "AB" while "A<br />B" stays as it is.
        binding.title.text = item.title?.replace(" <br />", "")
        // A null subtitle becomes the text "null", but the next line hides the view in that case.
        binding.desc.text = item.subtitle.toString()
        binding.desc.visibility = if (item.subtitle?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.root.onClick {
        }
        binding.oldPrice.text = item.originPrice
        binding.oldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.oldPrice.visibility = if (item.originPrice?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.newPrice.text = item.latestPrice
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        return BaseDataBindingHolder<ItemCommontsSimilarBinderBinding>(
            ItemCommontsSimilarBinderBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            ).root,
        )
    }
}
