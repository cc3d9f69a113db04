/*
 * Binds one flea-market post card in a load-more list. Each item is cast to a GraphQL edge, and
 * its node fills the card's image, title, price, tags, location, online badge and avatar. The
 * thumbnail's aspect ratio is chosen from the first image's size by rewriting the container's
 * constraints. A null item sets only the caption, to null; a missing binding skips everything.
 */
package app.ui.fleamarket.post

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.ProfileCardBinding
import app.graphql.FleaMarketQuery.Edge as ItemDetail
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.blankj.utilcode.util.TimeUtils
import com.taldavan.ext.binding

class FleaMarketPostAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_fleamarket_post), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as ItemDetail?
        val binding = holder.binding<ProfileCardBinding>() ?: return
        binding.caption = item?.node?.user?.fragments?.userInfo?.vflagSmallImageUrl
        // Applies the pending caption binding now instead of on the next frame.
        binding.executePendingBindings()
        item?.node?.let { node ->
            node.images?.let { images ->
                images.firstOrNull()?.let { image ->
                    val width = image.width ?: 0
                    val height = image.height ?: 0
                    // Portrait images (width less than height) get a 3:4 frame and all others get
                    // a square one. For example, 600x800 gives 3:4, and missing sizes default to
                    // 0x0, which gives a square.
                    if (width < height) {
                        // 转竖屏
                        ConstraintSet().apply {
                            // Cloning the current constraints first keeps every other constraint
                            // as it is, so only the image's dimension ratio changes before applyTo
                            // writes them back.
                            clone(binding.container)
                            getConstraint(R.id.imageView).layout.dimensionRatio = "h,3:4"
                            applyTo(binding.container)
                        }
                    } else {
                        // 转正方形
                        ConstraintSet().apply {
                            clone(binding.container)
                            getConstraint(R.id.imageView).layout.dimensionRatio = "h,1:1"
                            applyTo(binding.container)
                        }
                    }
                }
                // An empty image list passes null to Glide instead of a URL, and Glide treats that
                // as a failed load and clears the view.
                Glide.with(context).load(if (images.isNotEmpty()) {
                    images.first()?.url
                } else null).into(binding.thumbnail)
            }
            // A missing or empty title falls back to the description.
            if (node.title.isNullOrEmpty()) {
                binding.title.text = node.description
            } else {
                binding.title.text = node.title
            }
            // A missing price shows as 0.
            binding.price.text = (node.price?.toInt() ?: 0).toString()
            binding.freeShipping.visibility = if (node.isPostFree == true) View.VISIBLE else View.GONE
            binding.brandNew.visibility = if (node.isNew == true) View.VISIBLE else View.GONE
            // Builds the location from at most the first two region entries and skips null or
            // empty ones. A two-entry region [A, B] becomes "A B".
            var label = ""
            node.region?.let {
                it.take(2).run {
                    forEachIndexed { index, item ->
                        if (!item.isNullOrEmpty()) {
                            label = if (index != it.lastIndex) {
                                "$label$item "
                            } else {
                                // 最后一个元素不添加分隔符
                                label + item
                            }
                        }
                    }
                }
            }
            binding.location.text = label

            // The last-online time is multiplied by 1000 because the today check takes
            // milliseconds. A missing value becomes 0, the epoch, so the badge stays hidden.
            val onlineTime = node.user?.fragments?.userInfo?.userLastOnlineAt ?: 0L
            binding.todayHere.visibility = if (TimeUtils.isToday(onlineTime * 1000L)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            Glide.with(binding.avatar)
                .load(node.user?.fragments?.userInfo?.avatarUrl)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(binding.avatar)
        }
    }
}
