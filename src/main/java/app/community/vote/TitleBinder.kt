/*
 * Shows a section title from a Title item in a label layout and hides the label when the text is
 * empty.
 */
package app.community.vote

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LabelBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.ui.adapter.ItemBinder

class TitleBinder : ItemBinder<Any, BaseViewHolder>() {
    override fun convert(
        holder: BaseViewHolder,
        item: Any,
    ) {
        val holder = holder as BaseDataBindingHolder<LabelBinding>
        item as Title
        val binding = holder.dataBinding ?: return
        binding.title.text = item.title
        // Title() defaults to an empty string, so a default Title renders as a hidden label.
        binding.title.visibility = if (item.title.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        return BaseDataBindingHolder<LabelBinding>(
            LabelBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            ).root,
        )
    }

    /**
     * Item type for this binder; convert casts each item to it.
     */
    data class Title(
        val title: String = "",
    )
}
