/*
 * Renders a user's own flea-market posts as cards in a load-more list, binding each GraphQL edge's
 * node into a CardBaseBinding taken from the holder. Clicks on the over, edit and more views are
 * forwarded through the base adapter's child-click mechanism. The sold-out and hide flags together
 * decide which buttons and which status badge are shown.
 */
package app.paging

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.databinding.CardBaseBinding
import app.graphql.FleaMarketQuery
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import java.math.RoundingMode
import java.text.DecimalFormat
import com.taldavan.ext.binding

class FleaMarketPostAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_fleamarket_post_self), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.btn_over, R.id.btn_edit, R.id.more)
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // A null item or a null binding leaves the row unbound, so a recycled view keeps its old
        // content; a non-null item of any other type throws ClassCastException on this cast.
        val edge = item as FleaMarketQuery.Edge?
        val binding = holder.binding<CardBaseBinding>()
        if (binding != null && edge != null) {
            val post = edge.node
            if (post != null) {
                val imageUrls = post.imageUrls
                if (imageUrls != null) {
                    // Only the first image is loaded, and an empty list passes null to Glide.
                    Glide.with(context).load(imageUrls.takeIf(Collection<String?>::isNotEmpty)?.first()).into(binding.contentImage)
                }
                binding.title.text = post.description
                // The over button keeps its space but is hidden unless isSoldOut is exactly false,
                // so a null flag hides it as well as hiding the edit button below.
                binding.btnOver.isInvisible = post.isSoldOut != false
                binding.btnEdit.isVisible = post.isSoldOut == false
                val price = post.price
                val text = SpannableStringBuilder("￥")
                if (price != null) {
                    // FLOOR truncates to at most two decimals, so 12.999 prints as 12.99 and 12.0
                    // as 12; only these digits get the larger span, not the currency sign.
                    val decFormat = DecimalFormat("0.##").apply {
                        roundingMode = RoundingMode.FLOOR
                    }
                    text.append(decFormat.format(price), RelativeSizeSpan(1.3f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.price.text = text
                binding.saleStatus.isVisible = post.isSoldOut == true
                binding.brandNew.isVisible = post.isNew == true
                binding.freeShipping.isVisible = post.isPostFree == true
                // Sold out wins over hidden when both flags are set, so only one badge text is
                // shown.
                when {
                    post.isSoldOut == true -> {
                        binding.cardStatu.isVisible = true
                        binding.status.text = "已售出"
                    }

                    post.isHide == true -> {
                        binding.cardStatu.isVisible = true
                        binding.status.text = "已下架"
                    }

                    else -> {
                        binding.cardStatu.isVisible = false
                    }
                }
                // This runs after the button logic above, so a hidden post never shows the over
                // button, even when it is not sold out.
                if (post.isHide == true) {
                    binding.btnOver.isInvisible = true
                }
            }
        }
    }
}
