/*
 * Shows draft articles in a load-more list, binding each row of the item_article_draft layout to
 * its draft through data binding.
 */
package app.community.detail

import app.databinding.DraftBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.pojo.DraftsBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.taldavan.ext.binding

class DraftAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_article_draft), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, data: Any) {
        // Items are typed Any but must be DraftBean, or this cast throws.
        val pair = (data as DraftsBean.DraftBean)
        val binding = holder.binding<DraftBinding>()
        binding?.apply {
            draft = pair
            // Applies the binding now, so a recycled row shows this draft at once.
            executePendingBindings()
        }
    }
}
